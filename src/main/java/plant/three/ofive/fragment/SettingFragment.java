/*
 * Sets the top bar title when the view is initialised, and sends three bound rows to other screens
 * through one click handler. The feedback row opens FeedbackActivity. The policy row and the
 * privacy row both open PrivacyActivity and differ only in the int passed: 1 for the policy row
 * and 0 for the privacy row.
 */
package plant.three.ofive.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import plant.three.ofive.activty.FeedbackActivity;
import plant.three.ofive.activty.PrivacyActivity;
import plant.three.ofive.ad.AdFragment;
import plant.three.ofvie.R;

public class SettingFragment extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
    }

    /**
     * ButterKnife routes all three ids to this one method. The switch on the clicked view's id
     * picks the destination, and any other id falls through without action.
     */
    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
        }
    }
}
