/*
 * A static holder that init fills once and the ads read afterwards; getContext returns null before
 * init.
 */
package settings;

import android.content.Context;

/**
 * The ads' shared state: the application context their settings are read with, and whether ads
 * block the screen (back presses are swallowed meanwhile).
 */
public final class AdSettings {
    private static Context context;
    private static volatile boolean adBlocked;

    private AdSettings() {
    }

    public static void init(Context appContext) {
        // Keeps the application context, so an activity passed in is not held beyond its life.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isAdBlocked() {
        return adBlocked;
    }

    public static void setAdBlocked(boolean blocked) {
        adBlocked = blocked;
    }
}
