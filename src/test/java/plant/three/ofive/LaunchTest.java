package plant.three.ofive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import plant.three.ofive.activty.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherIntentShowsTheConsent() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("plant.three.ofvie");
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(StartActivity.class, launch).setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUIDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
