// Stand-in for the ad network's SDK, which can't be had here: only what SaveShare calls.
// There is no ad network, so every load reports an error and no ad is ever shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public Context context;
    public String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /**
     * Reports the error at once, inside loadAd, whereas the SDK loads in the background and calls
     * the listener later.
     */
    public void loadAd(LoadAdConfig config) {
        if (config.listener != null) {
            config.listener.onError(this, new AdError("No ad network in this build"));
        }
    }

    public boolean show() {
        return false;
    }

    /** The load settings, built with a chain of calls. */
    public static class LoadAdConfig {

        public InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
