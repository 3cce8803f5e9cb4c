package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for the ad SDK (not rebuilt): no ad is ever served here.
 */
public interface TTNativeExpressAd {
    View getExpressAdView();
}
