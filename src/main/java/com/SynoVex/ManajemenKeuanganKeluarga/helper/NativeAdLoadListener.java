/*
 * Shows a loaded native ad's headline as a plain text view inside the placeholder given at
 * construction.
 */
package com.SynoVex.ManajemenKeuanganKeluarga.helper;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** Shows a loaded native ad in its placeholder. */
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    private final Activity activity;
    private final FrameLayout placeholder;

    public NativeAdLoadListener(Activity activity, FrameLayout placeholder) {
        this.activity = activity;
        this.placeholder = placeholder;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        TextView adView = new TextView(activity);
        adView.setText(ad.getHeadline());
        // Clearing the placeholder first leaves only the newest ad when several loads arrive.
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }
}
