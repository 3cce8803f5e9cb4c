/*
 * Puts LauncherActivity behind PrivacyDialog. When showIfNeeded reports that no dialog was shown,
 * it forwards at once; otherwise agreeing forwards and disagreeing only closes this screen.
 */
package plant.three.ofive.activty;

import android.content.Intent;

import plant.three.ofive.base.BaseActivity;
import plant.three.ofive.view.PrivacyDialog;
import plant.three.ofvie.R;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initView() {
        boolean showdlg = PrivacyDialog.showIfNeeded(this, new PrivacyDialog.PrivacyCallback() {
            @Override
            public void onAgree() {
                startActivity(new Intent(activity,LauncherActivity.class));
                // Finishing after startActivity removes this screen from the back stack, so
                // pressing back in LauncherActivity does not return here.
                finish();
            }

            @Override
            public void onDisagree() {
               finish();
            }
        });
        if (!showdlg) {
            startActivity(new Intent(this,LauncherActivity.class));
            finish();
        }
    }

}
