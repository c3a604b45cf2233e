/*
 * Robolectric tests of the ads and consent: the consent request on a first and a later start of
 * the home screen, the banner in the article list with its non-personalised flag, the interstitial
 * after a run of taps, and the native ad in the article screen. They reuse the start and tap
 * helpers of ArticlesTest.
 */
package com.SynoVex.ManajemenKeuanganKeluarga;

import static com.SynoVex.ManajemenKeuanganKeluarga.ArticlesTest.start;
import static com.SynoVex.ManajemenKeuanganKeluarga.ArticlesTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.SynoVex.ManajemenKeuanganKeluarga.helper.BannerAdLoader;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The consent request and the banner, interstitial and native ads, on their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {
    @Test
    public void consentRequestRunsOnceOnAFreshInstall() {
        MainActivity home = start(MainActivity.class, new Intent());
        // Idling the main looper runs the posted consent work before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one GDPRHelper log shows the request ran once on this fresh install.
        assertEquals(1, ShadowLog.getLogsForTag("GDPRHelper").size());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);
        // Both flags true show the update callback stored its result, with ads marked
        // non-personalised.
        assertTrue(prefs.getBoolean("is_first_install", false));
        assertTrue(prefs.getBoolean("npa", false));

        // With is_first_install stored, a second start must make no consent request, so no
        // GDPRHelper log is written.
        ShadowLog.clear();
        start(MainActivity.class, new Intent());
        assertEquals(0, ShadowLog.getLogsForTag("GDPRHelper").size());
    }

    @Test
    public void bannerIsInLayBannerAndEveryFewItemsAnInterstitial() {
        ListArticles articles = start(ListArticles.class, new Intent());
        AdView banner = (AdView) ((FrameLayout) articles.findViewById(R.id.layBanner)).getChildAt(0);
        assertEquals("Ad", banner.getText());
        // The banner's request carries npa "1", the key requestKey builds from the stored flag.
        assertEquals("1", banner.request.extras.getString("npa"));

        // With the count at 0, three taps reach 3, a multiple of ITEMS_PER_INTERSTITIAL, so the
        // last tap shows the interstitial, checked through the latest alert dialog's title.
        for (int i = 0; i < BannerAdLoader.ITEMS_PER_INTERSTITIAL; i++) {
            tap(articles.recyclerView, 0);
        }
        assertEquals("Ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void nativeAdShowsInItsPlaceholder() {
        DetailArtikel detail = start(DetailArtikel.class, new Intent().putExtra("id", 1));
        TextView ad = (TextView) ((FrameLayout) detail.findViewById(R.id.fl_adplaceholder)).getChildAt(0);
        // The native ad's text is expected to contain the native ad unit id from resources.
        assertTrue(ad.getText().toString().contains(detail.getString(R.string.admob_native_id)));
    }
}
