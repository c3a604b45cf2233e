package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the ad service's banner view: no network; a loaded banner is a plain "Ad" strip. */
public final class AdView extends TextView {
    public AdRequest request;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** The stand-in serves no ad units: every banner is the same strip. */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        setText("Ad");
    }
}
