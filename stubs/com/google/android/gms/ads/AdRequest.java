package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for the ad service's ad request: holds the extras the app sends (such as "npa"). */
public final class AdRequest {
    public final Bundle extras;

    public AdRequest(Bundle extras) {
        this.extras = extras;
    }
}
