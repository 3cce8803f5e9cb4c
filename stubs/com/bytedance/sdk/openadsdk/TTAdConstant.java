package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK (not rebuilt): no ad is ever served here.
 */
public class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
