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
import com.qmuiteam.qmui.widget.dialog.b;

import g.a.a.a.a.a;
import g.a.a.a.a.c.e_2;

import java.text.SimpleDateFormat;
import java.util.List;

import org.litepal.LitePal;

import plant.three.ofive.activty.LogActivity;
import plant.three.ofive.ad.AdFragment;
import plant.three.ofive.adapter.LogAdapter;
import plant.three.ofive.entity.LogModel;
import plant.three.ofvie.R;

public class LogFrament extends AdFragment {
    @BindView
    RecyclerView list1;
    @BindView
    TextView year;
    @BindView
    QMUIAlphaImageButton add;
    @BindView
    ImageView iv_empty;
    private int pendingAction = -1;
    private LogAdapter adapter;
    private LogModel pendingLog;
    public List<LogModel> logs;
    private void updateEmptyView() {
        iv_empty.setVisibility(logs.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void onLogClick(a quickAdapter, View view, int position) {
        pendingLog = adapter.x(position);
        requestPendingAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }

    @Override
    protected void initViews() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年");
        year.setText(format.format(System.currentTimeMillis()));
        //最新一条放在最上面
        logs = LitePal.order("id desc").find(LogModel.class);
        updateEmptyView();
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingAction = 1;
                requestPendingAction();
            }
        });
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LogAdapter();
        adapter.f(logs);
        list1.setAdapter(adapter);
        adapter.O((quickAdapter, view, position) -> onLogClick(quickAdapter, view, position));

        adapter.Q(new e_2() {
            @Override
            public boolean a(a quickAdapter, View view, final int position) {
                final b.a builder = new b.a(getActivity());
                builder.t("提示信息：");
                builder.A("确定要删除这条笔记吗？");
                builder.c("取消", new com.qmuiteam.qmui.widget.dialog.c.b() {
                    @Override
                    public void a(b dialog, int index) {
                        dialog.dismiss();
                    }
                });
                builder.b(0, "删除", 2, new com.qmuiteam.qmui.widget.dialog.c.b() {
                    @Override
                    public void a(b dialog, int index) {
                        LitePal.delete(LogModel.class, adapter.x(position).getId());
                        logs = LitePal.order("id desc").find(LogModel.class);
                        adapter.K(logs);
                        updateEmptyView();
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
                builder.u();
                return true;
            }
        });
    }

    @Override
    protected void launchPendingAction() {
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (pendingAction == 1) {
                    Intent intent = new Intent(getContext(), LogActivity.class);
                    //0表示添加，1表示编辑
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else if (pendingLog != null) {
                    LogActivity.start(activity, pendingLog, 1);
                }
                pendingLog = null;
                pendingAction = -1;
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //最新一条放在最上面
        logs = LitePal.order("id desc").find(LogModel.class);
        adapter.K(logs);
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }
}
