/*
 * Runs the splash screen: it fetches remote ad configuration, writes the results into AdConfig's
 * static fields, then either shows a full-screen splash ad or goes straight to MainActivity.
 * initView picks one of two config queries, and both end in onConfigReady, which waits 500 ms
 * before checkAndLoadSplash picks the ad path or startMain. The ad path initializes analytics and
 * the ad SDK if needed and loads a splash ad into the container. It leaves for MainActivity when
 * the ad is skipped, runs out its time, times out while loading or fails. retryCount is shared by
 * both queries and limits repeated failures before the screen moves on with whatever configuration
 * is already set.
 */
package plant.three.ofive.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import l.f.i.p;

import plant.three.ofive.MainActivity;
import plant.three.ofive.ad.AdConfig;
import plant.three.ofive.ad.AdSdkHolder;
import plant.three.ofive.ad.ScreenUtils;
import plant.three.ofive.base.BaseActivity;
import plant.three.ofive.entity.AdConfigModel;
import plant.three.ofvie.R;

public class LauncherActivity extends BaseActivity {

    /**
     * Filled by LauncherActivity_ViewBinding; it holds the splash ad view and is emptied in
     * onDestroy.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    private TTAdNative adNative;
    /**
     * Starts at 1 and is used by both queries. The first failure retries (1 to 2), the second
     * retries (2 to 3), and the third sees 3 > 2 and proceeds, so at most three attempts run.
     */
    private int retryCount = 1;
    //是否使用小图样式开屏广告
    private boolean useSmallSplash = false;


    /**
     * Reached from the hidden-ad path, SDK init failure, load error, load timeout, skip and
     * time-over. The overridden finish below removes the exit animation.
     */
    private void startMain() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    /**
     * Asks for config under the key from AdConfig.getConfigValue(). The result arrives in onNext
     * as an AdConfigModel, and each outcome ends either in onConfigReady or in a retry of this
     * method.
     */
    private void queryAdConfig() {
        p request = p.n("api/queryConfigByKey");
        request.d("key", AdConfig.getConfigValue());
        request.b(AdConfigModel.class)
                .g(h_2.c(this))
                .a(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel data) {
                        // A non-success code skips all map handling and only sets hideAd from
                        // closeAd, leaving the rates and vacation as they were.
                        if (data.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> map = data.getObj();
                            if (map != null) {
                                String status = map.get("status");
                                // Status "0" together with the channel's own entry equal to "1.1"
                                // hides ads outright. Otherwise the two named channels follow
                                // closeAd whenever it is not -1, and every other channel hides ads
                                // only if its entry is "1.1". Example: status "1" with entry "1.1"
                                // on an unnamed channel still sets hideAd to true through the
                                // inner else branch.
                                if ("0".equals(status) && "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)))) {
                                    AdConfig.hideAd = true;
                                } else {
                                    String channel = getString(R.string.channel);
                                    if (data.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                                        AdConfig.hideAd = data.getCloseAd() == 1;
                                    } else {
                                        AdConfig.hideAd = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                    }
                                }

                                // The model's vacation is only a starting value: status "0"
                                // replaces it with 0, and the override key read last can replace
                                // it again.
                                AdConfig.vacation = data.getVacation();

                                // Rates are set in three layers, each able to replace the last: a
                                // preset from status or vacation, then numeric entries from the
                                // map, then the override key, which resets both rates. Example:
                                // status "1" with vacation 1 presets 3 and 3. A rate entry of "5"
                                // then raises that rate to 5, and an override value of "2" finally
                                // sets both rates to 1 and vacation to 2.
                                if ("0".equals(status)) {
                                    AdConfig.vacation = 0;
                                    AdConfig.meizuRate = 10;
                                    AdConfig.baiduRate = 8;
                                } else {
                                    // A vacation outside 0 to 2 matches no case and leaves both
                                    // rates at their previous values.
                                    switch (AdConfig.vacation) {
                                        case 0:
                                            AdConfig.meizuRate = 10;
                                            AdConfig.baiduRate = 8;
                                            break;
                                        case 1:
                                            AdConfig.meizuRate = 3;
                                            AdConfig.baiduRate = 3;
                                            break;
                                        case 2:
                                            AdConfig.meizuRate = 1;
                                            AdConfig.baiduRate = 1;
                                            break;
                                    }
                                }

                                String meizuValue = map.get("meizu");
                                // A missing or empty entry keeps the preset value; a non-numeric
                                // one is logged and also keeps it.
                                if (!TextUtils.isEmpty(meizuValue)) {
                                    try {
                                        AdConfig.meizuRate = Integer.parseInt(meizuValue);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                String baiduValue = map.get("baidu");
                                if (!TextUtils.isEmpty(baiduValue)) {
                                    try {
                                        AdConfig.baiduRate = Integer.parseInt(baiduValue);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // This local reuses the name vacation but reads a different map
                                // key. Only "1" or "2" change anything; any other value leaves the
                                // earlier results alone.
                                String vacation = map.get("wandoujia");
                                if ("1".equals(vacation)) {
                                    AdConfig.vacation = 1;
                                    AdConfig.meizuRate = 3;
                                    AdConfig.baiduRate = 3;
                                } else if ("2".equals(vacation)) {
                                    AdConfig.vacation = 2;
                                    AdConfig.meizuRate = 1;
                                    AdConfig.baiduRate = 1;
                                }

                            } else {
                                // With a success code but no map, only hideAd is updated.
                                AdConfig.hideAd = data.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.hideAd = data.getCloseAd() == 1;
                        }
                        onConfigReady();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A retry calls queryAdConfig again with a fresh observer. Once retries
                        // run out, onConfigReady proceeds with whatever AdConfig already holds.
                        if (retryCount > 2) {
                            onConfigReady();
                        } else {
                            retryCount++;
                            queryAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Initializes analytics with the app key and the channel resource and turns on automatic page
     * tracking. It runs only on the path where ads are shown.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.umengAppKey,
                getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Decides the launch path from hideAd. Hidden ads go straight to MainActivity; otherwise the
     * ad SDK is initialized, or an earlier successful init is reused, before loadSplashAd. An init
     * failure sets hideAd, so it reads true for the rest of the process.
     */
    private void checkAndLoadSplash() {
        if (!AdConfig.hideAd) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdSdkHolder.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int i, String s) {
                        Log.i("广告TAG", "初始化失败");
                        AdConfig.hideAd = true;
                        startMain();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }
                });
            }
        } else {
            startMain();
        }
    }

    /**
     * Sizes the ad request to the screen: the express size is in dp and the image size in pixels,
     * and both are cut to 4/5 of the height when useSmallSplash is set. Example: a screen 2000 px
     * tall requests (int)(8000 / 5f) = 1600 px with the small style.
     */
    private void loadSplashAd() {
        //获取当前屏幕尺寸
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        float messureScreenWidth = ScreenUtils.getDpWidth(this);
        int imageWidth = ScreenUtils.getWidthPx(this);
        int imageHeight = ScreenUtils.getHeightPx(this);
        float messureScreenHeight = ScreenUtils.getDpHeight(this, imageHeight);
        if (useSmallSplash) {
            messureScreenHeight = messureScreenHeight * 4f / 5f;
            imageHeight = (int) ((imageHeight * 4) / 5f);
        }

        // A new native ad loader is created on each call, tied to this activity.
        adNative = AdSdkHolder.getManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getCodeId())
                .setExpressViewAcceptedSize(messureScreenWidth, messureScreenHeight)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .build();
        // The final argument, 3000, is the load timeout in milliseconds; when it passes, onTimeout
        // sends the user on to MainActivity.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("广告TAG", String.valueOf(s));
                startMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ttSplashAd == null) {
                    return;
                }
                //获取SplashView
                View view = ttSplashAd.getSplashView();
                // The ad is attached only while the container exists and the activity is not
                // finishing; otherwise the launcher moves on at once instead of showing it.
                if (null != view && null != mSplashContainer && !isFinishing()) {
                    // Clearing first keeps a single splash view in the container if a load
                    // completes more than once.
                    mSplashContainer.removeAllViews();
                    //把SplashView添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // hideAd is true here only if it changed after the load began. The ad then
                    // still shows, but neither the container nor the ad view responds to touches.
                    if (AdConfig.hideAd) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    startMain();
                }

                //设置SplashView的交互监听器
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        startMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        startMain();
                    }
                });

                //应用下载监听器
                if (ttSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long l, long l1, String s, String s1) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long l, long l1, String s, String s1) {

                        }

                        @Override
                        public void onDownloadFailed(long l, long l1, String s, String s1) {

                        }

                        @Override
                        public void onInstalled(String s, String s1) {

                        }

                        @Override
                        public void onDownloadFinished(long l, String s, String s1) {

                        }
                    });
                }
            }

            @Override
            public void onTimeout() {
                // A load timeout goes straight to MainActivity.
                startMain();
            }
        }, 3000);
    }

    /**
     * Same flow as queryAdConfig but for a fixed key. It also stores several string entries
     * through AdConfig setters before working out hideAd. There is no status-based full hide here:
     * hiding comes only from closeAd for the two named channels or from a "1.1" channel entry.
     */
    private void queryDefaultConfig() {
        p request = p.n("api/queryConfigByKey");
        request.d("key", "plant.three.ofvie");
        request.b(AdConfigModel.class)
                .g(h_2.c(this))
                .a(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel data) {
                        if (data.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> map = data.getObj();
                            if (map != null) {
                                AdConfig.setAppName(map.get("appName"));
                                AdConfig.setHuawei(map.get("huawei"));
                                AdConfig.setVivo(map.get("vivo"));
                                AdConfig.setXiaomi(map.get("xiaomi"));
                                AdConfig.setOppo(map.get("oppo"));
                                AdConfig.setThree(map.get("three"));

                                String channel = getString(R.string.channel);
                                if (data.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                                    AdConfig.hideAd = data.getCloseAd() == 1;
                                } else {
                                    AdConfig.hideAd = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                }

                                AdConfig.vacation = data.getVacation();

                                String status = map.get("status");
                                if ("0".equals(status)) {
                                    AdConfig.vacation = 0;
                                    AdConfig.meizuRate = 10;
                                    AdConfig.baiduRate = 8;
                                } else {
                                    // Vacation 1 presets 4 and 3 here, while queryAdConfig presets
                                    // 3 and 3 for the same case.
                                    switch (AdConfig.vacation) {
                                        case 0:
                                            AdConfig.meizuRate = 10;
                                            AdConfig.baiduRate = 8;
                                            break;
                                        case 1:
                                            AdConfig.meizuRate = 4;
                                            AdConfig.baiduRate = 3;
                                            break;
                                        case 2:
                                            AdConfig.meizuRate = 1;
                                            AdConfig.baiduRate = 1;
                                            break;
                                    }
                                }

                                String meizuValue = map.get("meizu");
                                if (!TextUtils.isEmpty(meizuValue)) {
                                    try {
                                        AdConfig.meizuRate = Integer.parseInt(meizuValue);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                String baiduValue = map.get("baidu");
                                if (!TextUtils.isEmpty(baiduValue)) {
                                    try {
                                        AdConfig.baiduRate = Integer.parseInt(baiduValue);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The override key still wins last, so the value "1" leaves both
                                // rates at 3 even after the 4 preset.
                                String vacation = map.get("wandoujia");
                                if ("1".equals(vacation)) {
                                    AdConfig.vacation = 1;
                                    AdConfig.meizuRate = 3;
                                    AdConfig.baiduRate = 3;
                                } else if ("2".equals(vacation)) {
                                    AdConfig.vacation = 2;
                                    AdConfig.meizuRate = 1;
                                    AdConfig.baiduRate = 1;
                                }

                            } else {
                                AdConfig.hideAd = data.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.hideAd = data.getCloseAd() == 1;
                        }
                        onConfigReady();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (retryCount > 2) {
                            onConfigReady();
                        } else {
                            retryCount++;
                            queryDefaultConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs after either query succeeds or gives up. An empty code id forces hideAd, because
     * loadSplashAd would have no slot id to request. The 500 ms postDelayed then runs
     * checkAndLoadSplash.
     */
    private void onConfigReady() {
        if (TextUtils.isEmpty(AdConfig.getCodeId())) {
            AdConfig.hideAd = true;
        }
        new Handler().postDelayed(LauncherActivity.this::checkAndLoadSplash, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // When the system only brings an existing task to the front, this launcher closes itself,
        // so no second config fetch or splash ad runs.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Both counters are reset on each real launch, before any config arrives.
        AdConfig.showCount = 0;
        AdConfig.clickCount = 0;
        // A config value of "1" or an empty code id selects the fixed-key query; any other value
        // is used as the query key.
        if ("1".equals(AdConfig.getConfigValue()) || TextUtils.isEmpty(AdConfig.getCodeId())) {
            queryDefaultConfig();
        } else {
            queryAdConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 disables the exit transition, so leaving the splash screen is instant.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content view is set, so both window calls
        // come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removing the splash view on destroy detaches the ad view from this activity's hierarchy.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
