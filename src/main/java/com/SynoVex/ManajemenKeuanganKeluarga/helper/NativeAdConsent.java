package com.SynoVex.ManajemenKeuanganKeluarga.helper;

/** Holds the GDPR helper that DetailArtikel's native-ad request is built with. */
public final class NativeAdConsent {
    /**
     * Static and null until something assigns it.
     */
    public static GDPRHelper gdprHelper;

    private NativeAdConsent() {
    }
}
