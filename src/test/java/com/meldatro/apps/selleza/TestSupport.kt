/*
 * Shared helpers for the Robolectric tests: looper-driving waits, the app's default shared
 * preferences, and MainScreen. MainScreen starts the app through its splash activity and exposes
 * the main activity's controller, binding, players and cards. Because Robolectric runs the main
 * looper paused, a test must call idle, idleFor or waitUntil after a click before its effects
 * show. nextStarted reads the intents those clicks started, one per call.
 */
package com.meldatro.apps.selleza

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.selleza.databinding.MainBinding
import app.selleza.databinding.PlayerCardBinding
import com.meldatro.apps.selleza.data.PlayerData
import com.meldatro.apps.selleza.ui.main.MainActivity
import com.meldatro.apps.selleza.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

// Runs the main looper until the background work of the screens (coroutines on IO) has come back.
fun idle(rounds: Int = 20) = repeat(rounds) {
    shadowOf(Looper.getMainLooper()).idle()
    // The sleep gives background threads time to post back before the next round. The default 20
    // rounds add about 100 ms of sleeps on top of the looper work.
    Thread.sleep(5)
}

// Waits for work the screens do on background threads.
fun waitUntil(condition: () -> Boolean) {
    // Gives up after 400 checks, roughly 2 s of sleeps, by throwing AssertionError.
    repeat(400) {
        if (condition()) return
        idle(1)
    }
    throw AssertionError("condition not reached")
}

// Lets animations and delayed posts run.
fun idleFor(millis: Long) {
    // Advances the paused main looper's clock so posts delayed up to millis run, then idles for
    // any background results they set off.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    idle()
}

/**
 * The file name packageName + "_preferences" with mode 0 (MODE_PRIVATE) is the file
 * PreferenceManager.getDefaultSharedPreferences uses.
 */
fun prefs() = org.robolectric.RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.packageName + "_preferences", 0) }

/** The main screen, started the way a user starts the app: the launcher activity opens it. */
class MainScreen {
    val controller: ActivityController<MainActivity>

    init {
        // Process-wide singletons still hold earlier tests' screens: a fresh LocalBroadcastManager,
        // and no AppCompat delegates for a night mode change to recreate.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        // The splash activity starts the main activity; its started intent is reused, so
        // MainActivity receives whatever the splash put in it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        idle()
    }

    val activity: MainActivity get() = controller.get()
    val binding get() = activity.binding as MainBinding
    /**
     * Casts every presenter item to PlayerData, so any other item type throws ClassCastException.
     */
    val players get() = activity.presenter.items.map { it as PlayerData }
    val cards: List<PlayerCardBinding>
        get() = (0 until binding.recyclerView.childCount).map { DataBindingUtil.getBinding(binding.recyclerView.getChildAt(it))!! }

    fun shuffle() {
        binding.shuffleButton.performClick()
        idle()
    }

    fun draw(index: Int) {
        cards[index].button.performClick()
        // One second of looper time lets the draw's delayed posts and animations finish.
        idleFor(1000)
    }

    fun nextStarted(): Intent? = shadowOf(activity).nextStartedActivity
}
