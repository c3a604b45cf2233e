package com.google.android.gms.ads.nativead;

/** Stand-in for the ad service's native ad: only a headline. */
public final class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public String getHeadline() {
        return headline;
    }
}
