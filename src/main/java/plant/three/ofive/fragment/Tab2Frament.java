/*
 * Shows two lists cut from one DataModel list loaded through DatabaseHelper, plus a "more" button.
 * Clicks do not navigate straight away. A row click stores the row in selectedItem, and the button
 * stores its id in selectedId. Each then calls requestPendingAction from the AdFragment base, and
 * that base later calls launchPendingAction. launchPendingAction opens the stored target and
 * resets the shared fields. These fields carry the user's choice across the gap between the two
 * calls.
 */
package plant.three.ofive.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import plant.three.ofive.activty.ArticleDetailActivity;
import plant.three.ofive.activty.MoreActivity;
import plant.three.ofive.ad.AdFragment;
import plant.three.ofive.adapter.ArticleAdapter;
import plant.three.ofive.adapter.SimpleArticleAdapter;
import plant.three.ofive.util.DatabaseHelper;
import plant.three.ofive.entity.DataModel;
import plant.three.ofvie.R;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    private SimpleArticleAdapter list1Adapter;
    private ArticleAdapter list2Adapter;
    /**
     * Loaded when the fragment is constructed, before initView() runs, so both sublists below read the
     * same list.
     */
    private List<DataModel> dataList = DatabaseHelper.loadDataModels();
    /**
     * -1 means no button is recorded. launchPendingAction compares against it and resets it
     * afterwards.
     */
    private int selectedId = -1;
    private DataModel selectedItem;
    private int pendingAction;
    /**
     * Built in launchPendingAction when the recorded id is more1, then passed to startActivity.
     */
    private Intent pendingIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        // subList(36, 38) holds only indices 36 and 37, which gives two rows. It is a view over
        // dataList, so dataList needs at least 38 items or subList throws
        // IndexOutOfBoundsException.
        list1Adapter = new SimpleArticleAdapter(dataList.subList(36, 38));
        list1.setAdapter(list1Adapter);
        list1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Records the clicked row. launchPendingAction reads it later instead of the row being
                // opened here.
                selectedItem = list1Adapter.getItem(position);
                requestPendingAction();
            }
        });
        list2.setLayoutManager(new LinearLayoutManager(getContext()));
        // subList(121, 221) covers indices 121 to 220, which is 100 rows, and needs at least 221
        // items in dataList.
        list2Adapter = new ArticleAdapter(dataList.subList(121, 221));
        list2.setAdapter(list2Adapter);
        list2Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedItem = list2Adapter.getItem(position);
                requestPendingAction();
            }
        });
    }

    // Opens whatever the last click selected, then clears the selection.
    @Override
    protected void launchPendingAction() {
        // Posting to list1's queue runs the launch on the main thread after the current event
        // finishes. list1 only supplies the queue.
        list1.post(new Runnable() {
            @Override
            public void run() {
                // A recorded row takes precedence over a recorded button. If both were set, only
                // the article opens.
                if (selectedItem != null) {
                    ArticleDetailActivity.start2(getContext(), selectedItem);
                } else if (selectedId != -1) {
                    if (selectedId == R.id.more1) {
                        pendingIntent = new Intent(getContext(), MoreActivity.class);
                    }
                    startActivity(pendingIntent);
                }
                // The fields are reset whichever branch ran, so a later call with nothing recorded
                // opens nothing.
                selectedId = -1;
                pendingAction = -1;
                selectedItem = null;
            }
        });
    }

    @OnClick(R.id.more1)
    public void onClick(View view) {
        // The only bound id is more1, so this stores R.id.more1.
        selectedId = view.getId();
        requestPendingAction();
    }
}
