/*
 * Keeps the player list and the winning list as two JSON strings in preferences, each under its
 * own key. loadLists reads both keys, falling back to the bundled default JSON resources, and
 * fills two GameSettingRecyclerAdapter instances. save writes both lists back in full. Adding a
 * row, pressing save and resetting all pass through these two methods. The full-refresh
 * notification that follows each of them updates the two count titles.
 */
package com.meldatro.apps.selleza.ui.setting

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selleza.databinding.BaseGameSettingBinding
import base.BaseActivity
import com.fasterxml.jackson.core.type.TypeReference
import com.meldatro.apps.selleza.R
import com.meldatro.apps.selleza.custom.adapter.CustomMultiItemAdapter
import com.meldatro.apps.selleza.data.PlayerData
import com.meldatro.apps.selleza.data.WinningData
import common.utils.AppUtils
import common.utils.JsonHelper
import holders.PlayerSettingViewHolder
import holders.WinningViewHolder

/**
 * Edits the players and the winning entries of the game. Every change is saved at once; leaving
 * returns result 6, so the main screen sets up a new game unless one is being played.
 */
class GameSettingActivity : BaseActivity<BaseGameSettingBinding, SettingViewModel>(
    R.layout.activity_game_setting,
    SettingViewModel::class
) {
    /**
     * Both are created in onCreateBase before loadLists fills them; using either earlier throws.
     */
    private lateinit var playerAdapter: GameSettingRecyclerAdapter
    private lateinit var winningAdapter: GameSettingRecyclerAdapter

    override fun onCreateBase(savedInstanceState: Bundle?) {
        // Set before anything else, so the back key, backButton and saveButton all report the same
        // result.
        setResult(6)
        setSupportActionBar(binding.toolbar)
        setupBaseToolbar(binding.toolbar)

        playerAdapter = setupList(binding.playerList)
        winningAdapter = setupList(binding.winningList)

        binding.addPlayerButton.setOnClickListener { onClickAddPlayer() }
        binding.addWinningButton.setOnClickListener { onClickAddWinning() }
        binding.saveButton.setOnClickListener {
            save()
            finish()
        }
        binding.backButton.setOnClickListener { finish() }

        loadLists()
    }

    override fun onRestoreBase(savedInstanceState: Bundle?) {
    }

    // A long press on a row opens its edit dialog, as its edit button does.
    private fun setupList(list: RecyclerView): GameSettingRecyclerAdapter {
        val adapter = GameSettingRecyclerAdapter(viewModel)
        adapter.itemLongClickListener = CustomMultiItemAdapter.OnItemLongClickListener { holder ->
            when (holder) {
                is PlayerSettingViewHolder -> holder.showEditDialog(holder.itemView)
                is WinningViewHolder -> holder.showWinningDialog(holder.itemView)
            }
        }
        // Only the full-refresh onChanged is handled, which is what loadLists and the add handlers
        // send; item-level notifications leave the titles as they were.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updateCounts()
            }
        })
        list.layoutManager = LinearLayoutManager(this)
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // on its own.
        list.isNestedScrollingEnabled = false
        list.adapter = adapter
        return adapter
    }

    private fun loadLists() {
        // A missing preference falls back to the player_json or winning_json resource, so after
        // onClickRest removes the keys, these defaults take over.
        val playerJson = AppUtils.getString(this, KEY_PLAYERS, getString(R.string.player_json))
        val winningJson = AppUtils.getString(this, KEY_WINNINGS, getString(R.string.winning_json))
        // JsonHelper skips unknown JSON properties. A null string gives null, which orEmpty below
        // turns into an empty list.
        val players = JsonHelper.instance.parse(playerJson, object : TypeReference<ArrayList<PlayerData>>() {})
        val winnings = JsonHelper.instance.parse(winningJson, object : TypeReference<ArrayList<WinningData>>() {})
        // Each list is cleared before it is filled, so reloading replaces the rows instead of
        // appending to them.
        playerAdapter.items.clear()
        playerAdapter.items.addAll(players.orEmpty())
        playerAdapter.notifyDataSetChanged()
        winningAdapter.items.clear()
        winningAdapter.items.addAll(winnings.orEmpty())
        winningAdapter.notifyDataSetChanged()
    }

    private fun updateCounts() {
        // The counts come from itemCount; with 4 players, for example, text_player_count is
        // formatted with 4.
        binding.playerCountTitle.text = getString(R.string.text_player_count, playerAdapter.itemCount)
        binding.winningCountTitle.text = getString(R.string.text_winning_count, winningAdapter.itemCount)
    }

    private fun save() {
        // The lists are written whole, so every save replaces what was stored under the keys that
        // loadLists reads.
        AppUtils.putString(this, KEY_PLAYERS, JsonHelper.instance.toJson(playerAdapter.items))
        AppUtils.putString(this, KEY_WINNINGS, JsonHelper.instance.toJson(winningAdapter.items))
    }

    private fun onClickAddPlayer() {
        // The new player is numbered from the current size, so with 3 players the new one is
        // formatted with 4. It starts with color 0, isSelect 0 and no result.
        playerAdapter.items.add(PlayerData(getString(R.string.text_new_player, playerAdapter.itemCount + 1)))
        playerAdapter.notifyDataSetChanged()
        save()
    }

    private fun onClickAddWinning() {
        // A new entry holds the resource name text_for_winning, which is shown in its localized
        // form.
        winningAdapter.items.add(WinningData("text_for_winning"))
        winningAdapter.notifyDataSetChanged()
        save()
    }

    // Back to the default lists.
    fun onClickRest(view: View) {
        // The keys are removed rather than overwritten, so loadLists falls back to the resource
        // defaults.
        AppUtils.remove(this, KEY_PLAYERS)
        AppUtils.remove(this, KEY_WINNINGS)
        loadLists()
    }

    companion object {
        /**
         * PlayerSettingViewHolder writes players under this same literal key.
         */
        private const val KEY_PLAYERS = "DEFAULT_GAME_PLAYER_JSON"
        private const val KEY_WINNINGS = "DEFAULT_GAME_WINNING_JSON"
    }
}
