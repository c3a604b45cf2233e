package compat;

import androidx.appcompat.widget.a0_2;

import requests.ConsentRequestTask;

/** Consent information updated: stores that the request was made and whether ads must be non-personalised. */
public final class ConsentUpdateCallback implements ConsentRequestTask.OnUpdatedListener {
    private final a0_2 helper;

    public ConsentUpdateCallback(int caseId, a0_2 helper) {
        this.helper = helper;
    }

    @Override
    public void onConsentInfoUpdated() {
        helper.c.edit()
                .putBoolean("is_first_install", true)
                .putBoolean(a0_2.NON_PERSONALIZED, helper.d.consentRequired)
                .apply();
    }
}
