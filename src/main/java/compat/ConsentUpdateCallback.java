package compat;

import com.SynoVex.ManajemenKeuanganKeluarga.helper.GDPRHelper;

import requests.ConsentRequestTask;

/** Consent information updated: stores that the request was made and whether ads must be non-personalised. */
public final class ConsentUpdateCallback implements ConsentRequestTask.OnUpdatedListener {
    private final GDPRHelper helper;

    public ConsentUpdateCallback(GDPRHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onConsentInfoUpdated() {
        // is_first_install marks the request as made; npa copies consentRequired, so
        // helper.consentState must be set before this fires.
        helper.preferences.edit()
                .putBoolean("is_first_install", true)
                .putBoolean(GDPRHelper.NON_PERSONALIZED, helper.consentState.consentRequired)
                .apply();
    }
}
