/*
 * Starts the ad library, places a banner in a given layout, and counts opened items across all
 * screens, showing an interstitial on every third one. Each ad request is built afresh from the
 * consent flag in the default preferences, so a stored change applies to the next request.
 */
package com.SynoVex.ManajemenKeuanganKeluarga.helper;

import android.app.Activity;
import android.widget.FrameLayout;

import com.SynoVex.ManajemenKeuanganKeluarga.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callback.AdInitListener;

/** Starts the ads, puts banners into the screens and shows an interstitial every few opened items. */
public final class BannerAdLoader {
    public static final int ITEMS_PER_INTERSTITIAL = 3;
    /**
     * Static, so the count is shared by every screen; from 0, the 3rd, 6th and 9th opened items
     * show an interstitial.
     */
    private static int openedItems;

    public static void initialize(Activity activity) {
        MobileAds.initialize(activity, new AdInitListener());
    }

    public void loadBanner(Activity activity, FrameLayout layout) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.admob_banner_id));
        // Clearing first keeps a single banner if the same layout is loaded again.
        layout.removeAllViews();
        layout.addView(adView);
        adView.loadAd(request(activity));
    }

    public static void onItemOpened(Activity activity) {
        openedItems++;
        if (openedItems % ITEMS_PER_INTERSTITIAL == 0) {
            new InterstitialAd(activity.getString(R.string.admob_interstitial_id), request(activity))
                    .show(activity);
        }
    }

    /** An ad request built by the GDPR helper from the stored consent. */
    private static AdRequest request(Activity activity) {
        GDPRHelper gdprHelper = new GDPRHelper(activity);
        return gdprHelper.buildAdRequest(gdprHelper.requestKey());
    }
}
