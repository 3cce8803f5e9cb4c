/*
 * Robolectric tests for the launch path: StartActivity with the privacy dialog, LauncherActivity
 * querying a local config server, and the AdConfig values each config body produces. Each test
 * resets the static ad fields, because they are shared by the whole process and would carry over
 * between tests, and stops any server it started. Config bodies are keyed either by the package
 * name, which is the default config, or by a stored store key, which getConfigValue returns for
 * this build's channel.
 */
package plant.three.ofive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import plant.three.ofive.activty.LauncherActivity;
import plant.three.ofive.activty.StartActivity;
import plant.three.ofive.ad.AdConfig;
import plant.three.ofvie.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private HttpServer server;

    @Before
    public void resetConfig() {
        // These statics keep their values between tests in one process, so every test starts from
        // the same defaults: ads shown, vacation 0, rates 10 and 8.
        AdConfig.hideAd = false;
        AdConfig.vacation = 0;
        AdConfig.meizuRate = 10;
        AdConfig.baiduRate = 8;
    }

    @After
    public void stopServer() {
        if (server != null) {
            // stop(0) closes the server without waiting; tests that replace the server partway
            // through stop the old one first.
            server.stop(0);
        }
    }

    private StartActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("plant.three.ofvie");
        // The package manager's launch intent opens StartActivity the way the app's entry point
        // would be opened.
        return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    }

    /** Runs the launch screen until it opens the main screen. */
    private void launch() throws InterruptedException {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // A launch counts as done only when the next started intent names MainActivity.
        assertEquals(MainActivity.class.getName(), Ui.waitForStarted().getComponent().getClassName());
    }

    /** The per-store values a default config stored: this channel's config key and the code id. */
    private void storeKeyAndCodeId() {
        // commit writes synchronously, so the store key and code id are in place before the
        // launcher reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
                .putString("huawei", "store.key").putString("three", "code-1").commit();
    }

    @Test
    public void firstStartAgreesAppliesTheConfigAndOpensFourTabs() throws Exception {
        // The served body is the default config file under stubs/configserver, decoded as UTF-8.
        server = Ui.configServer(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/configserver/config.json")), "UTF-8"));
        StartActivity start = start();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUIDialog);
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        // Agreeing should finish the start screen and start LauncherActivity next.
        assertTrue(start.isFinishing());
        Intent next = Ui.nextStarted();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());

        Robolectric.buildActivity(LauncherActivity.class, next).setup();
        Intent main = Ui.waitForStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default config: vacation 1 gives 4/3; it stores no code id, so ads are hidden.
        assertEquals(1, AdConfig.vacation);
        assertEquals(4, AdConfig.meizuRate);
        assertEquals(3, AdConfig.baiduRate);
        assertTrue(AdConfig.hideAd);
        // The default config is expected to store this channel's key, so getConfigValue returns
        // that key instead of the fallback 1.
        assertEquals("plant.three.ofvie.huawei", AdConfig.getConfigValue());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        QMUITabSegment tabs = activity.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        // The main screen should have four tabs, with the second titled 知识问答.
        assertEquals("知识问答", tabs.getTab(1).getText().toString());
    }

    @Test
    public void laterStartSkipsTheDialog() {
        // With agreed already stored, showIfNeeded returns false and the start screen goes
        // straight to the launcher without showing a dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("privacy", Context.MODE_PRIVATE)
                .edit().putBoolean("agreed", true).commit();
        assertTrue(start().isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    @Test
    public void disagreeClosesTheApp() {
        StartActivity start = start();
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(start.isFinishing());
        assertNull(Ui.nextStarted());
        // Disagreeing finishes without starting anything, and because only agree writes to
        // preferences, the privacy file stays empty.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("privacy", Context.MODE_PRIVATE)
                .getAll().isEmpty());
    }

    @Test
    public void storeConfigRules() throws Exception {
        storeKeyAndCodeId();
        // status 0 with the channel at 1.1 hides ads whatever closeAd says, and forces 10/8.
        server = Ui.configServer("{'store.key': {'closeAd': 0, 'vacation': 2, 'obj': {'status': '0', 'huawei': '1.1'}}}");
        launch();
        assertTrue(AdConfig.hideAd);
        assertEquals(0, AdConfig.vacation);
        assertEquals(10, AdConfig.meizuRate);
        // Each case stops its server before the next one starts, so every launch reads only its
        // own body.
        server.stop(0);

        // huawei uses closeAd when it is not -1; meizu and baidu override the vacation's rates.
        server = Ui.configServer("{'store.key': {'closeAd': 1, 'vacation': 2, 'obj': {'huawei': '1.0', 'meizu': '7', 'baidu': 'x'}}}");
        launch();
        assertTrue(AdConfig.hideAd);
        assertEquals(7, AdConfig.meizuRate);
        // A baidu value of x still leads to rate 1, while meizu 7 is taken as given.
        assertEquals(1, AdConfig.baiduRate);
        server.stop(0);

        // closeAd -1 leaves it to the channel entry; wandoujia 1 comes last and sets 3/3.
        server = Ui.configServer("{'store.key': {'closeAd': -1, 'vacation': 0, 'obj': {'huawei': '1.0', 'meizu': '7', 'wandoujia': '1'}}}");
        launch();
        assertFalse(AdConfig.hideAd);
        assertEquals(1, AdConfig.vacation);
        assertEquals(3, AdConfig.meizuRate);
        assertEquals(3, AdConfig.baiduRate);
        server.stop(0);

        // An unknown key answers another code: closeAd alone decides, and it is absent.
        server = Ui.configServer("{}");
        // hideAd is set to true first, so the false read afterwards shows that the launch cleared
        // it.
        AdConfig.hideAd = true;
        launch();
        assertFalse(AdConfig.hideAd);
    }

    @Test
    public void defaultConfigHasNoStatusCheckAheadOfCloseAd() throws Exception {
        // status 0 with huawei at 1.1 would hide ads in the store query; here closeAd 0 shows them.
        server = Ui.configServer("{'plant.three.ofvie': {'closeAd': 0, 'vacation': 1,"
                + " 'obj': {'status': '0', 'huawei': '1.1', 'three': 'code-1'}}}");
        launch();
        assertFalse(AdConfig.hideAd);
        assertEquals(0, AdConfig.vacation);
        // The default config's three entry becomes the code id that banners and full-screen ads
        // read.
        assertEquals("code-1", AdConfig.getCodeId());
    }

    @Test
    public void failedQueriesAreTriedThreeTimesThenTheLaunchGoesOn() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system choose a free port, and every request gets status 500 with no
        // body.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        // The base URL property points the launch's queries at this failing server.
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        launch();
        // Three requests in total are expected, after which the launch still reaches MainActivity
        // and ads stay hidden.
        assertEquals(3, requests.get());
        assertTrue(AdConfig.hideAd);
    }
}
