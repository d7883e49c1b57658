/*
 * Plays a full game on the main screen and opens the results with the intent the main screen
 * started. It checks that each row shows its player's name, localized result and colour in the
 * players' order. A back press must leave result code 6.
 */
package com.meldatro.apps.selleza

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.selleza.databinding.PlayerBinding
import com.meldatro.apps.selleza.ui.main.GameResultActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameResultActivityTest {

    @Test
    fun listsEveryPlayerWithResultAndColourAndReturnsSix() {
        val screen = MainScreen()
        screen.shuffle()
        (0 until 4).forEach { screen.draw(it) }
        // All four default players have been drawn, so nextStarted gives the result screen's
        // intent.
        val controller = Robolectric.buildActivity(GameResultActivity::class.java, screen.nextStarted()).setup()
        idle()
        val list = controller.get().binding.recyclerView
        val rows = (0 until list.childCount).map { DataBindingUtil.getBinding<PlayerBinding>(list.getChildAt(it))!! }
        assertEquals(screen.players.map { it.name }, rows.map { it.playerName.text.toString() })
        val context = controller.get()
        // Only text_for_winning has its own string; every other result is expected as
        // text_for_bang.
        assertEquals(
            screen.players.map { context.getString(if (it.winningData!!.name == "text_for_winning") R.string.text_for_winning else R.string.text_for_bang) },
            rows.map { it.textView.text.toString() })
        assertEquals(
            screen.players.map { ContextCompat.getColor(context, it.color) },
            rows.map { it.playerNameLayout.backgroundTintList!!.defaultColor })
        // Four players get four different colours.
        assertEquals(4, screen.players.map { it.color }.distinct().size)

        controller.get().onBackPressed()
        assertEquals(6, shadowOf(controller.get()).resultCode)
    }
}
