/*
 * Starts the ad SDK with the app name taken from resources, passing the caller's callback through,
 * and gives callers the SDK manager that AdBaseActivity and AdManager use to load banners and
 * full-screen ads.
 */
package plant.three.ofive.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import plant.three.ofive.App;
import plant.three.ofvie.R;

/**
 * Starts the ad SDK once and hands out its manager.
 */
public class AdSdkHolder {

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appName(App.getContext().getString(R.string.app_name))
                .build();
        TTAdSdk.init(App.getContext(), config, callback);
    }

    public static TTAdManager getManager() {
        return TTAdSdk.getAdManager();
    }
}
