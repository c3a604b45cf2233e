package callback;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

/** Told when the ads have initialised. */
public final class AdInitListener implements MobileAds.OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.d("Ads", "Ads initialised");
    }
}
