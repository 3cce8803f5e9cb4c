/*
 * Lists notes stored through LitePal, newest first, and lets the user add, edit or delete them.
 * Taps on the add button or a row only record the choice in pendingAction or pendingLog and call
 * requestPendingAction from AdFragment. launchPendingAction later posts to list1, opens
 * LogActivity in add or edit mode and clears both fields. A long press asks for confirmation and
 * deletes the row directly. The list is reloaded from the database in initView, after each delete
 * and in every onResume, so changes made in LogActivity show up on return.
 */
package plant.three.ofive.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import java.text.SimpleDateFormat;
import java.util.List;

import org.litepal.LitePal;

import plant.three.ofive.activty.LogActivity;
import plant.three.ofive.ad.AdFragment;
import plant.three.ofive.adapter.LogAdapter;
import plant.three.ofive.entity.LogModel;
import plant.three.ofvie.R;

public class LogFrament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.year)
    TextView year;
    @BindView(R.id.add)
    QMUIAlphaImageButton add;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    /**
     * 1 means the add button was tapped; -1 means nothing is pending.
     */
    private int pendingAction = -1;
    private LogAdapter adapter;
    /**
     * Row chosen by a tap and waiting for launchPendingAction; null when no row is pending.
     */
    private LogModel pendingLog;
    /**
     * Replaced rather than changed on every reload; updateEmptyView reads its size, so it must be
     * assigned before that call.
     */
    public List<LogModel> logs;
    private void updateEmptyView() {
        // Shows the empty image only when logs has no entries: size 0 gives VISIBLE, size 3 gives
        // GONE.
        iv_empty.setVisibility(logs.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void onLogClick(BaseQuickAdapter quickAdapter, View view, int position) {
        pendingLog = adapter.getItem(position);
        requestPendingAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }

    @Override
    protected void initView() {
        // The pattern prints only the four-digit year of the current clock followed by the
        // character 年.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年");
        year.setText(format.format(System.currentTimeMillis()));
        //最新一条放在最上面
        logs = LitePal.order("id desc").find(LogModel.class);
        updateEmptyView();
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the add request; the editor opens later in launchPendingAction.
                pendingAction = 1;
                requestPendingAction();
            }
        });
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LogAdapter();
        adapter.setList(logs);
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onLogClick(quickAdapter, view, position));

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter quickAdapter, View view, final int position) {
                final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
                builder.setTitle("提示信息：");
                builder.setMessage("确定要删除这条笔记吗？");
                builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
                // ACTION_PROP_NEGATIVE gives the delete button QMUI's negative styling.
                builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Deletes by the database id of the note at the long-pressed position,
                        // then reloads the whole list from the table instead of removing one item,
                        // so order and positions stay in step with the stored rows.
                        LitePal.delete(LogModel.class, adapter.getItem(position).getId());
                        logs = LitePal.order("id desc").find(LogModel.class);
                        // Swaps the adapter's data for the fresh query result so the deleted row
                        // disappears.
                        adapter.setNewInstance(logs);
                        updateEmptyView();
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
                builder.show();
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    @Override
    protected void launchPendingAction() {
        list1.post(new Runnable() {
            @Override
            public void run() {
                // The add request wins over a selected row; if both are set, only the blank editor
                // opens.
                if (pendingAction == 1) {
                    Intent intent = new Intent(getContext(), LogActivity.class);
                    //0表示添加，1表示编辑
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else if (pendingLog != null) {
                    // Passes mode 1 (edit) with the tapped note so LogActivity edits it rather
                    // than creating a new one.
                    LogActivity.start(activity, pendingLog, 1);
                }
                // Clears both choices so the next request does not repeat this one.
                pendingLog = null;
                pendingAction = -1;
            }

        });
    }

    @Override
    public void onResume() {
        // Runs each time the fragment returns to the foreground, including after LogActivity
        // finishes; adapter must already exist from initView here.
        super.onResume();
        //最新一条放在最上面
        logs = LitePal.order("id desc").find(LogModel.class);
        adapter.setNewInstance(logs);
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }
}
