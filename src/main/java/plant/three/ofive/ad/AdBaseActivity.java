package plant.three.ofive.ad;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import plant.three.ofive.base.BaseActivity;

/**
 * An activity that can show a banner under its content and the unlock ad.
 */
public abstract class AdBaseActivity extends BaseActivity {

    /**
     * The container stays hidden while ads are hidden or when no banner can be had.
     */
    protected void showBannerAd(ViewGroup container) {
        container.setVisibility(View.GONE);
        if (AdConfig.hideAd || TextUtils.isEmpty(AdConfig.getCodeId())) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getCodeId())
                .setExpressViewAcceptedSize(ScreenUtils.getDpWidth(this), 60)
                .build();
        AdSdkHolder.getManager().createAdNative(this).loadBannerExpressAd(adSlot,
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        if (ads.isEmpty() || isFinishing()) {
                            return;
                        }
                        container.removeAllViews();
                        container.addView(ads.get(0).getExpressAdView());
                        container.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * onAdClosed follows when the ad closes, or at once when none can be shown.
     */
    protected void showUnlockAd() {
        AdManager.getInstance().showFullScreenAd(this, this::onAdClosed);
    }

    protected void onAdClosed() {
    }
}
