/*
 * Guards MobileAds.initialize with a flag, so repeated init calls in one process start the ad SDK
 * once.
 */
package ads

import android.content.Context
import com.google.android.gms.ads.MobileAds

/**
 * Starts the ad SDK once.
 */
object AdInitializer {
    private var initialized = false

    fun init(context: Context) {
        if (!initialized) {
            MobileAds.initialize(context)
            initialized = true
        }
    }
}
