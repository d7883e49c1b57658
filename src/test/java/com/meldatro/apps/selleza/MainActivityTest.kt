/*
 * Checks the main screen's draw game end to end. It covers cards from stored or default players,
 * the shuffle that deals results, one reveal per card, and the result screen opening after the
 * last draw or on request. It also covers reset with and without a game under way. Each test
 * stores its players and winnings in the preferences before the screen starts, or uses the
 * resource defaults.
 */
package com.meldatro.apps.selleza

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.meldatro.apps.selleza.data.PlayerData
import com.meldatro.apps.selleza.ui.main.GameResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Gives the dealt result names in card order, and throws if a card has no result.
     */
    private fun results(screen: MainScreen) = screen.players.map { it.winningData!!.name!! }

    @Test
    fun launchShowsOneHiddenCardPerStoredPlayer() {
        // Stored players replace the defaults and keep their order.
        prefs().edit().putString("DEFAULT_GAME_PLAYER_JSON", """[{"name":"Ann"},{"name":"Bo"},{"name":"Cy"}]""").commit()
        val screen = MainScreen()
        assertEquals(listOf("Ann", "Bo", "Cy"), screen.cards.map { it.button.text.toString() })
        assertEquals(2, (screen.binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
        // Before a shuffle no card shows a result or an overlay.
        assertTrue(screen.cards.all { it.nameText.visibility == View.GONE && it.overlayView.visibility != View.VISIBLE })
        assertEquals("SelleZa", screen.binding.titleText.text.toString())
    }

    @Test
    fun defaultPlayersComeFromResources() {
        assertEquals(4, MainScreen().cards.size)
    }

    @Test
    fun tapBeforeShuffleOnlyShowsToast() {
        val screen = MainScreen()
        // Without a shuffle a tap only asks for one: nothing is drawn or shown.
        screen.draw(0)
        assertEquals(screen.activity.getString(R.string.toast_shuffle_first), ShadowToast.getTextOfLatestToast())
        assertEquals(0, screen.players[0].isSelect)
        assertEquals(View.GONE, screen.cards[0].nameText.visibility)
    }

    @Test
    fun shuffleDealsEveryWinningEntryOnceAndBangToTheRest() {
        prefs().edit()
            .putString("DEFAULT_GAME_PLAYER_JSON", """[{"name":"A"},{"name":"B"},{"name":"C"},{"name":"D"},{"name":"E"}]""")
            .putString("DEFAULT_GAME_WINNING_JSON", """[{"name":"first"},{"name":"second"}]""").commit()
        val screen = MainScreen()
        screen.shuffle()
        // Sorting hides the random seats: five players get two winners and three bang cards.
        assertEquals(listOf("first", "second", "text_for_bang", "text_for_bang", "text_for_bang"), results(screen).sortedBy { it })
        assertEquals(View.GONE, screen.binding.shuffleButton.visibility)
        assertEquals(View.VISIBLE, screen.binding.toolbarButton.visibility)
        assertEquals(1, screen.activity.viewModel.state.value)
        // After the shuffle every card is covered, and the shuffle button gives way to the toolbar
        // button.
        assertTrue(screen.cards.all { it.overlayView.visibility == View.VISIBLE })
    }

    @Test
    fun moreWinningEntriesThanPlayersGiveEveryPlayerOne() {
        prefs().edit()
            .putString("DEFAULT_GAME_PLAYER_JSON", """[{"name":"A"},{"name":"B"}]""")
            .putString("DEFAULT_GAME_WINNING_JSON", """[{"name":"1"},{"name":"2"},{"name":"3"}]""").commit()
        val screen = MainScreen()
        screen.shuffle()
        // The third entry finds no player and is dropped.
        assertEquals(listOf("1", "2"), results(screen).sorted())
    }

    @Test
    fun drawRevealsTheLocalizedResultOnce() {
        val screen = MainScreen()
        screen.shuffle()
        screen.draw(0)
        val card = screen.cards[0]
        val expected = screen.activity.getString(
            if (screen.players[0].winningData!!.name == "text_for_winning") R.string.text_for_winning else R.string.text_for_bang)
        assertEquals(View.VISIBLE, card.nameText.visibility)
        assertEquals(expected, card.nameText.text.toString())
        // A drawn card is dimmed to about 0.6.
        assertEquals(0.6f, card.cardView.alpha, 0.01f)
        assertEquals(1, screen.activity.viewModel.gameState.value)

        // A second tap on the same card draws nothing more: gameState stays 1 and only one card is
        // selected.
        screen.draw(0)
        assertEquals(1, screen.activity.viewModel.gameState.value)
        assertEquals(1, screen.players.count { it.isSelect == 1 })
    }

    @Test
    fun resultsOpenByThemselvesOnlyAfterTheLastDraw() {
        val screen = MainScreen()
        screen.shuffle()
        for (i in 0 until 3) {
            screen.draw(i)
            // Nothing opens while cards remain.
            assertNull(screen.nextStarted())
        }
        screen.draw(3)
        val intent = screen.nextStarted()!!
        assertEquals(GameResultActivity::class.java.name, intent.component!!.className)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val sent = intent.getSerializableExtra("playerList") as ArrayList<PlayerData>
        // The result screen gets all players in card order.
        assertEquals(screen.players.map { it.name }, sent.map { it.name })
        // A second of idling starts nothing more, so the results open only once.
        idleFor(1000)
        assertNull(screen.nextStarted())
    }

    @Test
    fun viewAllResultsAndComingBackKeepsTheCards() {
        val screen = MainScreen()
        screen.shuffle()
        screen.draw(1)
        val before = results(screen)
        screen.binding.viewAllResultsButton.performClick()
        val intent = screen.nextStarted()!!
        assertEquals(GameResultActivity::class.java.name, intent.component!!.className)
        // Coming back with result 6 keeps the deal: the same results, card 1 still shown and card
        // 0 still hidden.
        shadowOf(screen.activity).receiveResult(intent, 6, null)
        idle()
        assertEquals(before, results(screen))
        assertEquals(1, screen.players[1].isSelect)
        assertEquals(View.VISIBLE, screen.cards[1].nameText.visibility)
        assertEquals(View.GONE, screen.cards[0].nameText.visibility)
    }

    @Test
    fun resetBeforeAGameNeedsNoConfirmation() {
        val screen = MainScreen()
        // With no shuffle yet, reset acts at once without a dialog.
        screen.binding.gameResetButton.performClick()
        idle()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(View.VISIBLE, screen.binding.shuffleButton.visibility)
    }

    @Test
    fun resetDuringAGameAsksFirst() {
        val screen = MainScreen()
        screen.shuffle()
        screen.draw(0)

        screen.binding.gameResetButton.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        idle()
        // Cancel keeps the game: the toolbar button stays and card 0 stays drawn.
        assertEquals(View.VISIBLE, screen.binding.toolbarButton.visibility)
        assertEquals(1, screen.players[0].isSelect)

        screen.binding.gameResetButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(screen.activity.getString(R.string.dialog_msg_game_reset), dialog.view.findViewById<android.widget.TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.toString())
        // Confirming clears every draw and returns to the shuffle button with gameState 0.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        assertEquals(View.VISIBLE, screen.binding.shuffleButton.visibility)
        assertEquals(0, screen.activity.viewModel.gameState.value)
        assertFalse(screen.players.any { it.isSelect == 1 })
        assertTrue(screen.cards.all { it.nameText.visibility == View.GONE })
    }
}
