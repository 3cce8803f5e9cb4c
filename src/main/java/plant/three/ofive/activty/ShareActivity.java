package plant.three.ofive.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import g.a.a.a.a.c.d_2;
import g.d.a.p.e_2;

import java.util.List;

import plant.three.ofive.adapter.PicAdapter;
import plant.three.ofive.ad.AdBaseActivity;
import plant.three.ofive.decoration.GridSpacingDecoration;
import plant.three.ofive.entity.PicModel;
import plant.three.ofvie.R;

/**
 * Shows a two-column image grid chosen by the "type" extra. Tapping an image passes the whole list
 * and the tapped position on.
 */
public class ShareActivity extends AdBaseActivity {
    @BindView
    RecyclerView list1;
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    FrameLayout bannerView;
    private List<String> imageList;
    private PicAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {
        topBar.o().setOnClickListener(view1 -> onBackClick(view1));
        // The two columns here must match the span count of 2 passed to GridSpacingDecoration.
        list1.setLayoutManager(new GridLayoutManager(activity, 2));
        list1.k(new GridSpacingDecoration(2, e_2.a(activity, 15), e_2.a(activity, 15)));
        // A missing extra defaults to 0. Values outside 0–8 leave imageList null when it is handed
        // to the adapter.
        int intExtra = getIntent().getIntExtra("type", 0);
        // Created with no data. imageList is set on it after the switch resolves the type.
        adapter = new PicAdapter(null);
        switch (intExtra) {
            case 0:
                topBar.u("特种养殖");
                imageList = PicModel.getDatas7();
                break;
            case 1:
                topBar.u("特种种植");
                imageList = PicModel.getDatas8();
                break;
            case 2:
                topBar.u("农作物");
                imageList = PicModel.getDatas9();
                break;
            case 3:
                topBar.u("热门");
                imageList = PicModel.getDatas2();
                break;
            case 4:
                topBar.u("更多");
                imageList = PicModel.getDatas1();
                break;
            case 5:
                topBar.u("水果");
                imageList = PicModel.getDatas3();
                break;
            case 6:
                topBar.u("蔬菜");
                imageList = PicModel.getDatas4();
                break;
            case 7:
                topBar.u("畜牧");
                imageList = PicModel.getDatas5();
                break;
            case 8:
                topBar.u("水果");
                imageList = PicModel.getDatas6();
                break;
        }
        adapter.f(imageList);
        list1.setAdapter(adapter);
        adapter.O(new d_2() {

            @Override
            public void c(g.a.a.a.a.a<?, ?> baseAdapter, View view1, int position) {
                // position indexes imageList, because the adapter was given that same list.
                f.a.a.a builder = f.a.a.a.l();
                builder.F(activity);
                builder.H(position);
                builder.G(imageList);
                builder.I(true);
                builder.J(true);
                builder.K();
            }
        });
        showBanner(bannerView);
    }

    private void onBackClick(View view1) {
        finish();
    }

}
