/*
 * The builder gathers an ad unit id and listeners. `loadAd` then hands a headline-only ad straight
 * to them on the caller's thread, with no network request, unlike the real SDK's asynchronous
 * load.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ig;

/** Stand-in for the ad service's native-ad loader: no network; a load hands on a plain ad. */
public final class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener loadedListener;
    private final AdListener adListener;

    AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener loadedListener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loadedListener.onNativeAdLoaded(new NativeAd("Ad · " + adUnitId));
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    /** Stand-in for the ad service's native-ad loader builder. */
    public static final class Builder {
        /** The remote builder: takes the native-ad options. */
        public final RemoteBuilder b = new RemoteBuilder();
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public static final class RemoteBuilder {
            public void y0(ig options) throws RemoteException {
            }
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, loadedListener, adListener);
        }
    }
}
