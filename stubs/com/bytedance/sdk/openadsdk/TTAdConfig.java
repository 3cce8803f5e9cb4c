package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK (not rebuilt): no ad is ever served here.
 */
public class TTAdConfig {

    public static class Builder {
        public Builder appName(String name) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
