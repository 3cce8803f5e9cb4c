/*
 * Robolectric tests of the settings tab and the screens it opens. Before each test MainActivity is
 * built and page 3 of its pager shown, and the settings fragment's view is kept for finding
 * entries by their text. PrivacyActivity is one screen for several pages, chosen by its "type"
 * extra, that loads a bundled HTML asset into a WebView; openPage checks the type, title and URL
 * and then plays the page-finished callback by hand. The other tests cover the asset files
 * themselves, the feedback screen and the about screen.
 */
package plant.three.ofive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import plant.three.ofive.activty.AboutActivity;
import plant.three.ofive.activty.FeedbackActivity;
import plant.three.ofive.activty.PrivacyActivity;
import plant.three.ofive.ad.AdConfig;
import plant.three.ofive.fragment.SettingFragment;
import plant.three.ofvie.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Stays null if no SettingFragment is attached, and then every lookup in the tests fails.
     */
    private View settings;

    @Before
    public void openSettingsTab() {
        AdConfig.hideAd = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Assumes the settings tab is page 3 of the pager.
        main.<ViewPager>findViewById(R.id.pager).setCurrentItem(3);
        Ui.idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingFragment) {
                settings = fragment.getView();
            }
        }
    }

    /** Opens the page that the entry starts and returns its web view after the page has loaded. */
    private static ShadowWebView openPage(View settings, String entry, int type, String title, String asset) {
        Ui.click(settings, entry);
        Intent intent = Ui.nextStarted();
        // A default of -1 makes a missing extra fail too, since the pages use 0, 1 and 2.
        assertEquals(type, intent.getIntExtra("type", -1));
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        assertNotNull(Ui.find(page.findViewById(R.id.topbar), title));
        WebView webView = page.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        assertEquals("file:///android_asset/" + asset, web.getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so the page-finished callback is called here to run
        // the code the screen runs after a load; the returned shadow records the script it
        // evaluated.
        web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
        return web;
    }

    @Test
    public void eachEntryOpensItsScreen() {
        assertNotNull(Ui.find(settings, "我的"));
        ShadowWebView agreement = openPage(settings, "用户协议", 1, "用户协议", "user_agreement.html");
        // After the agreement page loads, the screen calls textModify with the app's name.
        assertEquals("textModify('特种种植')", agreement.getLastEvaluatedJavascript());
        openPage(settings, "隐私政策", 0, "隐私政策", "privacy_policy.html");

        Ui.click(settings, "问题反馈");
        Intent intent = Ui.nextStarted();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        assertNotNull(Ui.find(feedback.findViewById(R.id.topbar), "问题反馈"));
    }

    @Test
    public void pagesFillInTheCompanyAndAppNames() throws Exception {
        Intent vip = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", 2);
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, vip).setup().get();
        assertNotNull(Ui.find(page.findViewById(R.id.topbar), "购买须知"));
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("file:///android_asset/vip.html", shadowOf(webView).getLastLoadedUrl());
        // Reads the assets from the source tree by relative path, so the test must run from the
        // module's root folder.
        String script = new String(Files.readAllBytes(Paths.get("src/main/assets/page.js")), StandardCharsets.UTF_8);
        assertTrue(script.contains("function setCompany(name)") && script.contains("function textModify(name)"));
        // Every page must include page.js and have the company and app elements that its two
        // functions fill in.
        for (String asset : new String[]{"privacy_policy.html", "user_agreement.html", "vip.html"}) {
            String html = new String(Files.readAllBytes(Paths.get("src/main/assets", asset)), StandardCharsets.UTF_8);
            assertTrue(asset, html.contains("<script src=\"page.js\"></script>"));
            assertTrue(asset, html.contains("class=\"company\"") && html.contains("class=\"app\""));
        }
    }

    @Test
    public void feedbackSubmitTellsClearsAndCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("希望多一些果树文章");
        Ui.click(feedback.findViewById(R.id.btnSubmit));
        // A submit shows a toast, empties the text box and closes the screen.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertNotNull(Ui.find(about.findViewById(R.id.topbar), "关于我们"));
        // The about screen has to show the version text "V1.1".
        assertNotNull(Ui.find(about.getWindow().getDecorView(), "V1.1"));
        Ui.click(about.findViewById(R.id.topbar_right_btn));
        assertTrue(about.isFinishing());
    }
}
