package s3;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the ad service's shrunk native-ad loader: no network; a load hands on a plain ad. */
public final class e_2 {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener loadedListener;
    private final AdListener adListener;

    e_2(String adUnitId, NativeAd.OnNativeAdLoadedListener loadedListener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    public void a(AdRequest request) {
        loadedListener.onNativeAdLoaded(new NativeAd("Ad · " + adUnitId));
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
