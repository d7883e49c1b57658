// Stand-in for the Google Mobile Ads SDK class MobileAds (no network, placeholder only).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static volatile boolean initialized;

    private MobileAds() {}

    /** Idempotent; only records that initialization ran. */
    public static synchronized void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
