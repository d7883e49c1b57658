/*
 * Runs once per process before any activity: sets up logging and the ad settings, then the night
 * mode.
 */
package com.meldatro.apps.selleza

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import app.log.Timber
import common.utils.AppUtils
import settings.AdSettings

/**
 * Start of the app: plants the log tree, keeps the context the ads read their settings with and
 * applies the saved theme.
 */
class SellezaApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree("SelleZa"))
        AdSettings.init(this)
        // The int saved under "theme" picks the mode; MODE_NIGHT_FOLLOW_SYSTEM is the fallback
        // passed to AppUtils.getInt.
        AppCompatDelegate.setDefaultNightMode(AppUtils.getInt(this, "theme", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM))
    }
}
