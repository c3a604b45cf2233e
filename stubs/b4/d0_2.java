package b4;

import android.util.Log;

/** Stand-in for the ad service's shrunk logger. */
public final class d0_2 {
    private d0_2() {
    }

    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
