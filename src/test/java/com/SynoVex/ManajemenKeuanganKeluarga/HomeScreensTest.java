/*
 * Robolectric tests that build the home, about and privacy policy screens, click their views or
 * menu items, and check what each click leaves behind. Started intents, dialogs, toasts, shared
 * preferences and permission requests are all read back through Robolectric shadows. The two
 * static helpers below pair each click with the intent it recorded. This only works if each click
 * is followed by exactly one `next` call in the same order.
 */
package com.SynoVex.ManajemenKeuanganKeluarga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The home, location notice, about and privacy policy screens (the splash: AppStartTest). */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    static Intent next(Activity activity) {
        // Each call removes and returns the oldest recorded started intent, or null if none is
        // left, so a skipped call shifts every later check by one.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        // Only explicit intents work here: an implicit one has no component and fails with a
        // NullPointerException instead of an assertion.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeCardsOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStartTest.runSplash();
        // The progress bar and category image are checked only after the splash helper has run.
        assertEquals(View.GONE, home.progressBar.getVisibility());
        assertNotNull(((ImageView) home.findViewById(R.id.gambar_kategori)).getDrawable());

        home.findViewById(R.id.menu_kategori).performClick();
        Intent categories = next(home);
        assertOpens(ListCategories.class, categories);
        assertNotNull(categories.getStringExtra("title"));
        home.findViewById(R.id.menu_artikel).performClick();
        assertOpens(ListArticles.class, next(home));
        home.findViewById(R.id.beri_nilai).performClick();
        // The expected URI is built from the running package name, so it holds whatever
        // applicationId the test build uses.
        assertEquals("market://details?id=" + home.getPackageName(), next(home).getDataString());
        home.findViewById(R.id.bookmark).performClick();
        assertOpens(ListFavoriteArticles.class, next(home));
        home.findViewById(R.id.tentangIMKDev).performClick();
        assertOpens(TentangSynoVex.class, next(home));
    }

    @Test
    public void locationNoticeStoresConsentAndAsksOnce() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The notice is expected to appear on the first launch with no extra step, since
        // Robolectric starts each test with empty preferences.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Location data", shadowOf(notice).getTitle());
        notice.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling the main looper lets work posted by the button click finish before the preference
        // and permission are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE)
                .getBoolean("location_consent", false));
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);

        // Clearing the recorded dialogs means the null check below sees only dialogs from the
        // second launch, where the stored consent should suppress the notice.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aboutOpensPolicyContactAndFavorites() {
        TentangSynoVex about = Robolectric.buildActivity(TentangSynoVex.class).setup().get();
        about.findViewById(R.id.KebijakanPrivasi).performClick();
        assertOpens(PrivacyPolicy.class, next(about));
        about.findViewById(R.id.kontak).performClick();
        assertEquals(Intent.ACTION_SENDTO, next(about).getAction());
        shadowOf(about).clickMenuItem(R.id.favorite_list);
        // Favorites from the about screen is read through the for-result record, so it is expected
        // to be launched for a result, not with a plain start.
        assertOpens(ListFavoriteArticles.class, shadowOf(about).getNextStartedActivityForResult().intent);
    }

    @Test
    public void privacyPolicyShowsPolicyAndMenu() {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        WebView webView = policy.findViewById(R.id.webView);
        assertEquals("file:///android_asset/privasi.html", shadowOf(webView).getLastLoadedUrl());
        shadowOf(policy).clickMenuItem(R.id.favorite_list);
        assertOpens(ListFavoriteArticles.class, next(policy));
        // Opening favorites must leave the policy screen running; only the home (up) item below
        // finishes it.
        assertFalse(policy.isFinishing());

        shadowOf(policy).clickMenuItem(R.id.about1);
        // The about1 item is expected to show only this toast, not start a screen.
        assertEquals("Sorry some Error block app", ShadowToast.getTextOfLatestToast());
        shadowOf(policy).clickMenuItem(android.R.id.home);
        assertTrue(policy.isFinishing());
    }
}
