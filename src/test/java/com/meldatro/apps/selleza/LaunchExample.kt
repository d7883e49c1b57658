/*
 * Follows a real start: resolves the package's launcher activity, starts it, then starts the
 * activity it opens as the main screen. It prints the title, which toolbar buttons are visible,
 * the banner area's child count and each card's name with whether its result is shown. It asserts
 * nothing; its output is for reading.
 */
package com.meldatro.apps.selleza

import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.selleza.databinding.PlayerCardBinding
import com.meldatro.apps.selleza.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as the launcher would and prints what the main screen shows. Not part of the
 * test run: `mvn test -Dtest=LaunchExample` (see README).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchExample {
    @Test
    fun launch() {
        val context = RuntimeEnvironment.getApplication()
        // setPackage limits resolution to this app's own activities.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val component = context.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        println("launcher activity: ${component.name}")
        // setup runs the activity until it is resumed and visible, so whatever it starts at launch
        // has been recorded by then.
        val splash = Robolectric.buildActivity(Class.forName(component.name) as Class<android.app.Activity>, launcher).setup().get()
        // This is null, and the next line throws, if the first screen starts nothing at launch.
        val next = shadowOf(splash).nextStartedActivity
        println("it opens: ${next.component!!.className}")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // About a second of idling in 10 ms steps lets work that reaches the main looper later run
        // before the screen is read.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val binding = main.binding as app.selleza.databinding.MainBinding
        println("title: ${binding.titleText.text}")
        fun shown(view: View) = if (view.visibility == View.VISIBLE) "shown" else "hidden"
        listOf("settings" to binding.settingButton, "remove ads" to binding.removeAdsButton,
            "game settings" to binding.gameSettingButton, "shuffle" to binding.shuffleButton,
            "results / reset" to binding.toolbarButton)
            .forEach { (name, view) -> println("button $name: ${shown(view)}") }
        // Every child of mainLayout is counted as an ad view.
        println("banner area: ${binding.mainLayout.childCount} ad view(s)")
        val grid = binding.recyclerView
        println("cards (${grid.adapter!!.itemCount}, ${(grid.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount} columns):")
        for (i in 0 until grid.childCount) {
            val card = androidx.databinding.DataBindingUtil.getBinding<PlayerCardBinding>(grid.getChildAt(i))!!
            println("  ${card.button.text} - result ${shown(card.nameText)}")
        }
    }
}
