package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;

/** Stand-in for the ad service's interstitial ad: no network; showing it opens a plain "Ad" dialog. */
public final class InterstitialAd {
    private final String adUnitId;

    public InterstitialAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("Ad").setMessage(adUnitId)
                .setPositiveButton("Close", null).show();
    }
}
