/*
 * Home screen that fills two vertical lists and a header image from the rows returned by
 * DatabaseHelper.loadDataModels, and opens a detail or "more" screen on tap. A tap only records
 * what was chosen, either selectedModel or selectedViewId, and calls requestPendingAction from
 * AdFragment. The navigation itself happens later in launchPendingAction, which posts to list1,
 * starts the activity and then clears the stored choice. initView needs models to hold at least
 * 221 entries, because it slices fixed index ranges.
 */
package plant.three.ofive.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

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

public class HomeFrament extends AdFragment {
    private int pendingType;
    /**
     * -1 means no button tap is pending; onClick sets it and every launch clears it.
     */
    private int selectedViewId = -1;
    private Intent pendingIntent;
    private DataModel selectedModel;
    @BindView(R.id.iv_top)
    QMUIRadiusImageView2 img;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.title)
    TextView title;
    private SimpleArticleAdapter topAdapter;
    private ArticleAdapter topAdapterHot;
    /**
     * Assigned when the fragment object is constructed, before initView runs, so initView can
     * slice it.
     */
    private List<DataModel> models = DatabaseHelper.loadDataModels();

    /**
     * Handler for the header image; it stores the row and defers navigation to
     * launchPendingAction, like the list taps do.
     */
    private void onModelClick(DataModel model, View v) {
        selectedModel = model;
        requestPendingAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        // subList(70, 72) is a view of indices 70 and 71, so this list shows exactly two rows and
        // shares storage with models.
        topAdapter = new SimpleArticleAdapter(models.subList(70, 72));
        list1.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position 0 in this adapter is models index 70, position 1 is index 71.
                HomeFrament.this.selectedModel = topAdapter.getItem(position);
                HomeFrament.this.requestPendingAction();
            }
        });

        list2.setLayoutManager(new LinearLayoutManager(getContext()));
        // Indices 121 through 220, one hundred rows; the bound 221 is exclusive, and subList
        // throws IndexOutOfBoundsException if models is shorter.
        topAdapterHot = new ArticleAdapter(models.subList(121, 221));
        list2.setAdapter(topAdapterHot);
        topAdapterHot.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeFrament.this.selectedModel = topAdapterHot.getItem(position);
                HomeFrament.this.requestPendingAction();
            }
        });

        // Glide loads the header image asynchronously into img and shows ic_empty until it
        // arrives.
        Glide.with(activity)
                .load("https://img2.baidu.com/it/u=1200544794,2963067464&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500")
                .placeholder(R.mipmap.ic_empty)
                .into(img);
        // Row 138 lies inside the range shown in list2 (121 to 220), so the header and one list2
        // row open the same detail screen.
        DataModel model = models.get(138);
        title.setText(model.getMiaoshu());
        // The lambda captures model, so the header always opens the row read here.
        img.setOnClickListener((view) -> onModelClick(model, view));
    }

    @Override
    protected void launchPendingAction() {
        // View.post queues the work on the main thread to run after the current callback returns.
        list1.post(new Runnable() {
            @Override
            public void run() {
                // A stored row takes priority over a button id; if both are set, only the detail
                // screen opens.
                if (selectedModel != null) {
                    ArticleDetailActivity.start2(getContext(), selectedModel);
                } else if (selectedViewId != -1) {
                    if (selectedViewId == R.id.more1) {
                        pendingIntent = new Intent(getContext(), MoreActivity.class);
                    }
                    startActivity(pendingIntent);
                }
                // Clearing all three after either branch gives the next request a clean state;
                // without it, a later button tap would reopen the previous row.
                selectedViewId = -1;
                pendingType = -1;
                selectedModel = null;
            }
        });
    }

    @OnClick(R.id.more1)
    public void onClick(View view) {
        // Only more1 is bound to this handler, so the id stored here is R.id.more1.
        selectedViewId = view.getId();
        requestPendingAction();
    }
}
