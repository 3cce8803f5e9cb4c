package plant.three.ofive.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.ref.WeakReference;

/**
 * Shows full-screen ads: interstitials over the bound activity while enabled, and the unlock ad.
 */
public class AdManager {

    private static final AdManager instance = new AdManager();

    private WeakReference<Activity> boundActivity = new WeakReference<>(null);
    private boolean enabled = true;

    public static AdManager getInstance() {
        return instance;
    }

    public void bindActivity(Activity activity) {
        boundActivity = new WeakReference<>(activity);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Runs next after an interstitial over the bound activity, or at once while disabled.
     */
    public void showInterstitial(Runnable next) {
        if (enabled) {
            showFullScreenAd(boundActivity.get(), next);
        } else {
            next.run();
        }
    }

    /**
     * Runs next when the ad closes, or at once when ads are hidden or no ad can be had.
     */
    public void showFullScreenAd(Activity host, Runnable next) {
        if (AdConfig.hideAd || host == null || TextUtils.isEmpty(AdConfig.getCodeId())) {
            next.run();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getCodeId()).build();
        AdSdkHolder.getManager().createAdNative(host).loadFullScreenVideoAd(adSlot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        next.run();
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        ad.setFullScreenVideoAdInteractionListener(next::run);
                        ad.showFullScreenVideoAd(host);
                    }
                });
    }
}
