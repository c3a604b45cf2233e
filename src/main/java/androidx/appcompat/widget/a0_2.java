package androidx.appcompat.widget;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;

import support.ConsentState;

/** GDPR helper: keeps what the consent request learned and builds the ad requests from it. */
public final class a0_2 {
    /** Stored by ConsentUpdateCallback: whether ads must be non-personalised. */
    public static final String NON_PERSONALIZED = "npa";

    public final Activity b;
    /** Holds "is_first_install" and NON_PERSONALIZED. */
    public final SharedPreferences c;
    /** The consent state of the request MainActivity makes. */
    public ConsentState d;

    public a0_2(Activity activity) {
        b = activity;
        c = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /** The ad request key: "1" while ads must be non-personalised (also before consent is known), else "0". */
    public String e() {
        return c.getBoolean(NON_PERSONALIZED, true) ? "1" : "0";
    }

    public AdRequest d(String key) {
        Bundle extras = new Bundle();
        extras.putString(NON_PERSONALIZED, key);
        return new AdRequest(extras);
    }
}
