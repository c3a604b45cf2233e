package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad service's SDK entry point: no network; initialising only tells the listener. */
public final class MobileAds {
    private MobileAds() {
    }

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }
}
