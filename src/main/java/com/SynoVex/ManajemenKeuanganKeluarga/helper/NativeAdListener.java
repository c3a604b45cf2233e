/*
 * Logs under the Ads tag when a native ad loads; other events keep AdListener's defaults.
 */
package com.SynoVex.ManajemenKeuanganKeluarga.helper;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/** The native ad's event listener. */
public final class NativeAdListener extends AdListener {
    @Override
    public void onAdLoaded() {
        Log.d("Ads", "Native ad loaded");
    }
}
