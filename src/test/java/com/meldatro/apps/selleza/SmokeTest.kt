package com.meldatro.apps.selleza

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.meldatro.apps.selleza.ui.main.MainActivity
import com.meldatro.apps.selleza.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun launch() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        for (i in 0 until 50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val rv = main.binding.recyclerView
        println("items=" + rv.adapter!!.itemCount + " children=" + rv.childCount)
        assertEquals(4, rv.adapter!!.itemCount)
    }
}
