/*
 * Shows a vertical list of DataModel records from the shared database load, skipping the first 240
 * entries, and opens ArticleDetailActivity for the tapped record. A banner ad is shown in the
 * bottom container. The records are read when the activity is constructed, so they are ready by
 * the time initView hands them to the adapter.
 */
package plant.three.ofive.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import plant.three.ofive.ad.AdBaseActivity;
import plant.three.ofive.adapter.SimpleArticleAdapter;
import plant.three.ofive.util.DatabaseHelper;
import plant.three.ofive.entity.DataModel;
import plant.three.ofvie.R;

public class MoreActivity extends AdBaseActivity {
    @BindView(R.id.list)
    RecyclerView list1;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private SimpleArticleAdapter adapter;
    private List<DataModel> dataList = DatabaseHelper.loadDataModels();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {
        topBar.setTitle("更多分类");
        topBar.addLeftBackImageButton().setOnClickListener(view1 -> onBackClick(view1));
        list1.setLayoutManager(new LinearLayoutManager(activity));
        // subList keeps indexes 240 up to the end, so a load of 300 records shows 60 rows. A load
        // of fewer than 240 records makes subList throw IndexOutOfBoundsException.
        adapter = new SimpleArticleAdapter(dataList.subList(240, dataList.size()));
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view1, int position) {
                // Positions are taken from the adapter's own list, so position 0 is record 240 of
                // the full load.
                DataModel dataModel = adapter.getItem(position);
                ArticleDetailActivity.start2(activity,dataModel);
            }
        });
        showBannerAd(bannerView);
    }

    private void onBackClick(View view1) {
        finish();
    }

}
