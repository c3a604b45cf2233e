package callbacks;

import android.util.Log;

import com.SynoVex.ManajemenKeuanganKeluarga.helper.GDPRHelper;

import requests.ConsentRequestTask;

/** Consent information could not be updated: logs it; the next start asks again. */
public final class ConsentFailureCallback implements ConsentRequestTask.OnFailureListener {
    /**
     * The helper is not kept; a failure writes nothing to the preferences.
     */
    public ConsentFailureCallback(GDPRHelper helper) {
    }

    @Override
    public void onConsentInfoUpdateFailed(String message) {
        Log.w("GDPRHelper", "Consent info update failed: " + message);
    }
}
