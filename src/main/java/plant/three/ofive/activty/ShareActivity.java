/*
 * Shows a two-column grid of images whose list and title depend on an integer "type" extra, with a
 * banner ad in the bottom container. Tapping a cell hands the full image list and the tapped
 * position to a builder from f.a.a.a, so the position indexes the same list the grid shows. The
 * left top-bar button closes the screen.
 */
package plant.three.ofive.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import plant.three.ofive.adapter.PicAdapter;
import plant.three.ofive.ad.AdBaseActivity;
import plant.three.ofive.decoration.GridSpacingDecoration;
import plant.three.ofive.entity.PicModel;
import plant.three.ofvie.R;

public class ShareActivity extends AdBaseActivity {
    @BindView(R.id.list)
    RecyclerView list1;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Kept as a field so the click listener can pass on the same list the adapter was given.
     */
    private List<String> imageList;
    private PicAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view1 -> onBackClick(view1));
        list1.setLayoutManager(new GridLayoutManager(activity, 2));
        // Both spacings are 15dp converted to pixels for the current screen density, and the span
        // count of 2 matches the grid's two columns.
        list1.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 15)));
        int intExtra = getIntent().getIntExtra("type", 0);
        // Built empty; the list is supplied through setList once the switch has picked it.
        adapter = new PicAdapter(null);
        // A missing extra selects case 0. Values outside 0 to 8 match no case, so imageList stays
        // null and the title stays unset when setList runs. Cases 5 and 8 share one title but load
        // different lists.
        switch (intExtra) {
            case 0:
                topBar.setTitle("特种养殖");
                imageList = PicModel.getDatas7();
                break;
            case 1:
                topBar.setTitle("特种种植");
                imageList = PicModel.getDatas8();
                break;
            case 2:
                topBar.setTitle("农作物");
                imageList = PicModel.getDatas9();
                break;
            case 3:
                topBar.setTitle("热门");
                imageList = PicModel.getDatas2();
                break;
            case 4:
                topBar.setTitle("更多");
                imageList = PicModel.getDatas1();
                break;
            case 5:
                topBar.setTitle("水果");
                imageList = PicModel.getDatas3();
                break;
            case 6:
                topBar.setTitle("蔬菜");
                imageList = PicModel.getDatas4();
                break;
            case 7:
                topBar.setTitle("畜牧");
                imageList = PicModel.getDatas5();
                break;
            case 8:
                topBar.setTitle("水果");
                imageList = PicModel.getDatas6();
                break;
        }
        adapter.setList(imageList);
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view1, int position) {
                // Each tap fetches a builder from l() and gives it the activity, the tapped
                // position, the full list and two true flags before calling K().
                f.a.a.a builder = f.a.a.a.l();
                builder.F(activity);
                builder.H(position);
                builder.G(imageList);
                builder.I(true);
                builder.J(true);
                builder.K();
            }
        });
        showBannerAd(bannerView);
    }

    private void onBackClick(View view1) {
        finish();
    }

}
