/*
 * Drives the game-setting screen that is opened from the main screen: its player and winning
 * lists, the add, edit, delete and reset actions, and what each action saves under
 * DEFAULT_GAME_PLAYER_JSON and DEFAULT_GAME_WINNING_JSON. Rows are read back through their data
 * bindings, and the saved JSON is checked as text. The last test sends the save result back to the
 * main screen that opened the settings, so every test keeps that screen in main.
 */
package com.meldatro.apps.selleza

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.selleza.databinding.BaseGameSettingBinding
import app.selleza.databinding.PlayerButtonsBinding
import app.selleza.databinding.WinningButtonsBinding
import app.ui.player.PlayerView
import app.ui.player.WinningView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.meldatro.apps.selleza.ui.setting.GameSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GameSettingActivityTest {
    private lateinit var main: MainScreen

    /**
     * Opens the settings by its button on a fresh main screen, then starts the activity with the
     * intent that click produced.
     */
    private fun open(): GameSettingActivity {
        main = MainScreen()
        main.binding.gameSettingButton.performClick()
        val activity = Robolectric.buildActivity(GameSettingActivity::class.java, main.nextStarted()).setup().get()
        idle()
        return activity
    }

    private val GameSettingActivity.views get() = binding as BaseGameSettingBinding
    /**
     * The cast is unchecked, so asking for the wrong binding type fails only when a field is read.
     */
    private fun <T> rows(list: RecyclerView): List<T> =
        (0 until list.childCount).map { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) as T }
    private fun players(activity: GameSettingActivity) = rows<PlayerButtonsBinding>(activity.views.playerList)
    private fun winnings(activity: GameSettingActivity) = rows<WinningButtonsBinding>(activity.views.winningList)
    private fun stored(key: String) = prefs().getString(key, null)

    @Test
    fun showsBothListsWithTheirCounts() {
        prefs().edit().putString("DEFAULT_GAME_WINNING_JSON", """[{"name":"Dinner"},{"name":"text_for_winning"}]""").commit()
        val activity = open()
        assertEquals(listOf("Player 1", "Player 2", "Player 3", "Player 4"), players(activity).map { it.infoText.text.toString() })
        // The stored name text_for_winning is shown as Win, while a plain name such as Dinner
        // shows as written.
        assertEquals(listOf("Dinner", "Win"), winnings(activity).map { it.infoText.text.toString() })
        assertEquals("Players: 4", activity.views.playerCountTitle.text.toString())
        assertEquals("Winning places: 2", activity.views.winningCountTitle.text.toString())
    }

    @Test
    fun addAppendsAndSaves() {
        val activity = open()
        activity.views.addPlayerButton.performClick()
        activity.views.addWinningButton.performClick()
        idle()
        // With the four defaults, the added row is named Player 5.
        assertEquals("Player 5", players(activity)[4].infoText.text.toString())
        assertTrue(stored("DEFAULT_GAME_PLAYER_JSON")!!.contains("\"Player 5\""))
        // The default winning list holds one text_for_winning entry and the add button appends
        // another, so the saved JSON names it twice.
        assertEquals(2, Regex("text_for_winning").findAll(stored("DEFAULT_GAME_WINNING_JSON")!!).count())
        assertEquals("Players: 5", activity.views.playerCountTitle.text.toString())
    }

    @Test
    fun editDialogRenamesOnOkAndKeepsOnCancel() {
        val activity = open()
        players(activity)[1].editButton.performClick()
        var dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        (dialog.getCustomView() as PlayerView).binding.nameInput.setText("Zed")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // The row is read only after the new name has reached the stored JSON.
        waitUntil { stored("DEFAULT_GAME_PLAYER_JSON")?.contains("\"Zed\"") == true }
        idle()
        assertEquals("Zed", players(activity)[1].infoText.text.toString())

        winnings(activity)[0].editButton.performClick()
        dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val editor = dialog.getCustomView() as WinningView
        assertEquals("Win", editor.binding.nameInput.text.toString())
        editor.binding.nameInput.setText("Cake")
        // Cancel drops the typed Cake, so the row still shows Win.
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        idle()
        assertEquals("Win", winnings(activity)[0].infoText.text.toString())
    }

    @Test
    fun deleteRemovesAndSavesButKeepsTwoPlayersAndOneWinningPlace() {
        val activity = open()
        // The list button deletes its row; deleting the first row twice removes Player 1, then
        // Player 2.
        players(activity)[0].listButton.performClick()
        waitUntil { stored("DEFAULT_GAME_PLAYER_JSON")?.contains("Player 1") == false }
        players(activity)[0].listButton.performClick()
        waitUntil { stored("DEFAULT_GAME_PLAYER_JSON")?.contains("Player 2") == false }
        idle()
        assertEquals(listOf("Player 3", "Player 4"), players(activity).map { it.infoText.text.toString() })

        val row = players(activity)[0]
        // At two players the delete button is hidden and the toast button explains why.
        assertEquals(View.GONE, row.listButton.visibility)
        row.toastButton.performClick()
        assertEquals(activity.getString(R.string.min_two_players), ShadowToast.getTextOfLatestToast())
        // Clicking the hidden button directly must not delete a row either, so the count stays 2.
        row.listButton.performClick()
        idle()
        assertEquals(2, players(activity).size)

        // With the single default winning place, its toast button gives
        // toast_winning_place_invalid.
        winnings(activity)[0].toastButton.performClick()
        assertEquals(activity.getString(R.string.toast_winning_place_invalid), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun longPressOpensTheRowEditor() {
        val activity = open()
        // A long press on the row's text opens the same editor as the edit button, filled with
        // that row's name.
        players(activity)[2].infoLayout.performLongClick()
        val editor = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView() as PlayerView
        assertEquals("Player 3", editor.binding.nameInput.text.toString())
    }

    @Test
    fun resetRestoresDefaultsAndSavingStartsANewGame() {
        val activity = open()
        activity.views.addPlayerButton.performClick()
        activity.onClickRest(activity.views.contentLayout)
        idle()
        // Reset drops the added fifth player, brings back the four defaults and deletes the stored
        // player key.
        assertEquals(4, players(activity).size)
        assertFalse(prefs().contains("DEFAULT_GAME_PLAYER_JSON"))

        activity.views.addPlayerButton.performClick()
        activity.views.saveButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(6, shadowOf(activity).resultCode)
        // Saving finishes with result code 6; fed back to the main screen's settings request, that
        // result makes the main screen reload the five saved players.
        shadowOf(main.activity).receiveResult(shadowOf(main.activity).nextStartedActivityForResult.intent, 6, null)
        waitUntil { main.players.size == 5 }
    }
}
