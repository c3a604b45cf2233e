package com.SynoVex.ManajemenKeuanganKeluarga.helper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;

import support.ConsentState;

/** GDPR helper: keeps what the consent request learned and builds the ad requests from it. */
public final class GDPRHelper {
    /** Stored by ConsentUpdateCallback: whether ads must be non-personalised. */
    public static final String NON_PERSONALIZED = "npa";

    public final Activity activity;
    /** Holds "is_first_install" and NON_PERSONALIZED. */
    public final SharedPreferences preferences;
    /** The consent state of the request MainActivity makes. */
    public ConsentState consentState;

    public GDPRHelper(Activity activity) {
        this.activity = activity;
        // Default shared preferences, so every GDPRHelper, from any activity, reads and writes the
        // same stored consent.
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /** The ad request key: "1" while ads must be non-personalised (also before consent is known), else "0". */
    public String requestKey() {
        return preferences.getBoolean(NON_PERSONALIZED, true) ? "1" : "0";
    }

    /**
     * The key goes into the extras under "npa" as given; requestKey only yields "1" or "0".
     */
    public AdRequest buildAdRequest(String key) {
        Bundle extras = new Bundle();
        extras.putString(NON_PERSONALIZED, key);
        return new AdRequest(extras);
    }
}
