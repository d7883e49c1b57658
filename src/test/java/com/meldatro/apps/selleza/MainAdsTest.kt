/*
 * Robolectric tests of the main screen's ads and notification receiver. Each test builds a fresh
 * MainScreen and drives it through view clicks and lifecycle calls. It then reads the stub
 * interstitial's show counter, the default shared preferences or the latest toast. The show
 * counter is static and shared by the whole process, so tests compare it before and after an
 * action. Ad removal is switched on by writing remove_ads, either before the screen is built or
 * before a pause and resume.
 */
package com.meldatro.apps.selleza

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainAdsTest {

    /**
     * Returns how many interstitials one reset click shows. This is the change in the global show
     * counter across the click, after 400 ms of looper time so that delayed posts and the stub's
     * load and dismissal posts have run.
     */
    private fun resetAndCountShows(screen: MainScreen): Int {
        val before = InterstitialAd.getShowCount()
        screen.binding.gameResetButton.performClick()
        idleFor(400)
        return InterstitialAd.getShowCount() - before
    }

    @Test
    fun everyThirdResetShowsAnInterstitial() {
        val screen = MainScreen()
        // Shows fall on the third and sixth reset only. After six resets the stored counter reads
        // 7, one more than the resets made.
        assertEquals(listOf(0, 0, 1, 0, 0, 1), List(6) { resetAndCountShows(screen) })
        assertEquals(7, prefs().getInt("RANDOM_INTERSTITIAL_AD_COUNT", 0))
    }

    @Test
    fun noInterstitialOnceAdsAreRemoved() {
        prefs().edit().putBoolean("remove_ads", true).commit()
        val screen = MainScreen()
        assertEquals(listOf(0, 0, 0), List(3) { resetAndCountShows(screen) })
        // With ads removed the counter preference is never written at all, not just left at zero.
        assertFalse(prefs().contains("RANDOM_INTERSTITIAL_AD_COUNT"))
    }

    @Test
    fun bannerIsRequestedIntoTheAdArea() {
        val screen = MainScreen()
        assertEquals(1, screen.binding.mainLayout.childCount)
        val banner = screen.binding.mainLayout.getChildAt(0) as AdView
        assertNotNull(banner.lastRequest)
        assertEquals(screen.activity.getString(R.string.admob_banner_ad_unitId), banner.adUnitId)
    }

    @Test
    fun resumeWithAdsRemovedHidesTheAdArea() {
        val screen = MainScreen()
        prefs().edit().putBoolean("remove_ads", true).commit()
        // The flag is written after the screen exists, so only the pause and resume cycle can hide
        // the ad area and the remove-ads button.
        screen.controller.pause().resume()
        assertEquals(View.GONE, screen.binding.mainLayout.visibility)
        assertEquals(View.GONE, screen.binding.removeAdsButton.visibility)
    }

    @Test
    fun notificationReachesTheReceiverOnlyWhileResumed() {
        val screen = MainScreen()
        val broadcasts = LocalBroadcastManager.getInstance(screen.activity)
        broadcasts.sendBroadcast(Intent("com.meldatro.apps.selleza.NOTIFICATION_RECEIVER").putExtra("message", "hello"))
        idle()
        assertEquals("hello", ShadowToast.getTextOfLatestToast())

        screen.controller.pause()
        broadcasts.sendBroadcast(Intent("com.meldatro.apps.selleza.NOTIFICATION_RECEIVER").putExtra("message", "later"))
        idle()
        // The toast still reads hello, so the broadcast sent while paused produced no toast.
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backIsSwallowedWhileTheInterstitialHoldsTheScreen() {
        val screen = MainScreen()
        repeat(2) { resetAndCountShows(screen) }
        val shows = InterstitialAd.getShowCount()
        screen.binding.gameResetButton.performClick()
        // Runs one main-looper task at a time until the show lands. This way the dismissal that
        // show posts has not run yet when back is pressed.
        while (InterstitialAd.getShowCount() == shows) shadowOf(Looper.getMainLooper()).runOneTask()
        screen.activity.onBackPressed()
        assertFalse(screen.activity.isFinishing)
        // Running the pending dismissal frees the screen, so the next back press finishes the
        // activity.
        idle()
        screen.activity.onBackPressed()
        assertTrue(screen.activity.isFinishing)
    }
}
