/*
 * Shows a feedback screen with a text box, a submit button and a banner ad. Submitting shows a
 * toast, clears the box and closes the screen; nothing else in this code reads the typed text.
 */
package plant.three.ofive.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import plant.three.ofive.ad.AdBaseActivity;
import plant.three.ofvie.R;

public class FeedbackActivity extends AdBaseActivity {
    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("问题反馈");
        // The back action sits in the top bar's right slot with back_icon and simply finishes the
        // activity.
        topBar.addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn)
                .setOnClickListener(view -> onBackClick(view));

        showBannerAd(bannerView);
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        switch (view.getId()) {
            // btnSubmit is the only id routed here, so any other view bound to this method would
            // need its own case.
            case R.id.btnSubmit:
                // activity, inherited from the ad base class, serves as the toast's context.
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                etContent.setText("");
                finish();
                break;
        }
    }
}
