package callbacks;

import android.util.Log;

import androidx.appcompat.widget.a0_2;

import requests.ConsentRequestTask;

/** Consent information could not be updated: logs it; the next start asks again. */
public final class ConsentFailureCallback implements ConsentRequestTask.OnFailureListener {
    public ConsentFailureCallback(int caseId, a0_2 helper) {
    }

    @Override
    public void onConsentInfoUpdateFailed(String message) {
        Log.w("GDPRHelper", "Consent info update failed: " + message);
    }
}
