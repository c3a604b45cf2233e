package com.google.android.gms.internal.ads;

import z3.y2_2;

/** Stand-in for the ad service's shrunk native-ad options parcel; the stand-in loader ignores them. */
public final class ig {
    public ig(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, y2_2 videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio, int swipeGestureDirection,
            boolean tapsAllowed) {
    }
}
