/*
 * Inflates fragment_tab4 through the AdFragment base and sets the bound top bar's title. The bound
 * RecyclerView is given no adapter or layout manager here.
 */
package plant.three.ofive.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import plant.three.ofive.ad.AdFragment;
import plant.three.ofvie.R;

/**
 * Quotes tab. It only sets a title, and its launchPendingAction does nothing.
 */
public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
    }

    /**
     * Because this is empty, nothing opens when the AdFragment base calls it for this tab.
     */
    @Override
    protected void launchPendingAction() {
    }
}
