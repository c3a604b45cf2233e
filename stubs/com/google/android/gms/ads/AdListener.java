package com.google.android.gms.ads;

/** Stand-in for the ad service's ad event listener. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
