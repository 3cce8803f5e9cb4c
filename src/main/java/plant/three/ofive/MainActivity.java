/*
 * Main screen hosting four fragment pages behind a tab bar, plus an optional banner ad. initView
 * first builds the four tabs, then attaches the ViewPager adapter and links the tab segment to the
 * pager, and finally sets up the ad. Tabs and fragments are matched by position only, so the order
 * of addTab calls in initTabs must match the order of fragments.add calls in setupViewPager.
 */
package plant.three.ofive;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import plant.three.ofive.ad.AdBaseActivity;
import plant.three.ofive.ad.AdConfig;
import plant.three.ofive.ad.AdManager;
import plant.three.ofive.base.BaseFragment;
import plant.three.ofive.fragment.HomeFrament;
import plant.three.ofive.fragment.LogFrament;
import plant.three.ofive.fragment.QuestionFrament;
import plant.three.ofive.fragment.SettingFragment;
import plant.three.ofvie.R;

public class MainActivity extends AdBaseActivity {

    /**
     * ViewPager view.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    /**
     * TabBar view.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    /**
     * Container for the banner ad; it is filled only when ads are not hidden.
     */
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Tabs are added before the pager is linked, so setupWithViewPager, called with false,
        // keeps these tabs rather than building them from adapter titles.
        initTabs();
        setupViewPager();
        initAd();
    }

    /**
     * adapter for ViewPager.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * The list passed in by setupViewPager; the adapter reads it by index, so position 2 shows
         * fragments.get(2), the LogFrament.
         */
        private List<BaseFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * fragments.
     */
    private ArrayList<BaseFragment> fragments;

    private void setupViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new QuestionFrament());
        fragments.add(new LogFrament());
        fragments.add(new SettingFragment());

        viewPager.setAdapter(new TabPagerAdapter(this.getSupportFragmentManager(), fragments));
        // With swiping off, pages change only through the tab bar.
        viewPager.setSwipeable(false);
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * 初始化TabBar.
     */
    private void initTabs() {
        // One builder is reused for all four tabs: the typeface, the 14sp text size and the icon
        // scale set once here apply to every build call, while drawables and text are replaced
        // before each build.
        com.qmuiteam.qmui.widget.tab.QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null,
                Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1f);
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 14),
                QMUIDisplayHelper.sp2px(this, 14));
        builder.setDynamicChangeIconColor(false);
        builder.setNormalDrawable(
                ContextCompat.getDrawable(this, R.mipmap.tab1_nor)
        ).setSelectedDrawable(
                ContextCompat.getDrawable(this, R.mipmap.tab1_sel)
        ).setText("特种种植");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        // build copies the current builder settings into a new tab, so the calls that follow only
        // affect later tabs.
        com.qmuiteam.qmui.widget.tab.QMUITab item1 = builder.build(this);

        builder.setNormalDrawable(
                ContextCompat.getDrawable(this, R.mipmap.tab2_nor)
        ).setSelectedDrawable(
                ContextCompat.getDrawable(this, R.mipmap.tab2_sel)
        ).setText("知识问答");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab item2 = builder.build(this);

        builder.setNormalDrawable(
                ContextCompat.getDrawable(this, R.mipmap.tab3_nor)
        ).setSelectedDrawable(
                ContextCompat.getDrawable(this, R.mipmap.tab3_sel)
        ).setText("笔记");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab item3 = builder.build(this);

        builder.setNormalDrawable(
                ContextCompat.getDrawable(this, R.mipmap.tab5_nor)
        ).setSelectedDrawable(
                ContextCompat.getDrawable(this, R.mipmap.tab5_sel)
        ).setText("个人中心");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab item4 = builder.build(this);

        tabSegment.addTab(item1);
        tabSegment.addTab(item2);
        tabSegment.addTab(item3);
        tabSegment.addTab(item4);

        // Refreshes the segment so the added tabs are drawn.
        tabSegment.notifyDataChanged();
    }

    private void initAd() {
        // With ads hidden, the AdManager is never bound and the banner container stays empty.
        if (AdConfig.hideAd) {
            return;
        }
        AdManager adManager = AdManager.getInstance();
        // The singleton is bound to this activity before showBannerAd, which runs last.
        adManager.bindActivity(this);
        adManager.setEnabled(false);
        showBannerAd(bannerView);
    }
}
