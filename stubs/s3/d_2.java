package s3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ig;

/** Stand-in for the ad service's shrunk native-ad loader builder. */
public final class d_2 {
    /** The remote builder: takes the native-ad options. */
    public final RemoteBuilder b = new RemoteBuilder();
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener loadedListener;
    private AdListener adListener;

    public d_2(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static final class RemoteBuilder {
        public void y0(ig options) throws RemoteException {
        }
    }

    public d_2 b(NativeAd.OnNativeAdLoadedListener listener) {
        loadedListener = listener;
        return this;
    }

    public d_2 c(AdListener listener) {
        adListener = listener;
        return this;
    }

    public e_2 a() {
        return new e_2(adUnitId, loadedListener, adListener);
    }
}
