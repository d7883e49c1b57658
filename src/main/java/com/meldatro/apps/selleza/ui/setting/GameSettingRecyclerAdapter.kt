/*
 * Serves one of the two settings lists. It picks the row holder from each item's class and gives
 * every holder the shared SettingViewModel. It also switches each row between its delete button
 * and its toast button depending on how many items the list holds.
 */
package com.meldatro.apps.selleza.ui.setting

import android.view.View
import android.view.ViewGroup
import base.BaseViewHolder
import com.meldatro.apps.selleza.R
import com.meldatro.apps.selleza.custom.adapter.CustomMultiItemAdapter
import com.meldatro.apps.selleza.data.PlayerData
import com.meldatro.apps.selleza.data.WinningData
import holders.PlayerSettingViewHolder
import holders.WinningViewHolder

/**
 * A list of the game settings screen: PlayerSettingViewHolder rows for players, WinningViewHolder
 * rows for winning entries.
 */
class GameSettingRecyclerAdapter(private val settingViewModel: SettingViewModel) : CustomMultiItemAdapter() {

    /**
     * Items other than PlayerData and WinningData fall back to the base adapter's type.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is PlayerData -> TYPE_PLAYER
        is WinningData -> TYPE_WINNING
        else -> super.getItemViewType(position)
    }

    /**
     * Maps the types chosen in getItemViewType back to their holders; TYPE_PLAYER and TYPE_WINNING
     * must stay distinct for this to work.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        TYPE_PLAYER -> PlayerSettingViewHolder.create(parent, settingViewModel)
        TYPE_WINNING -> WinningViewHolder.create(parent, settingViewModel)
        else -> super.onCreateViewHolder(parent, viewType)
    }

    /**
     * A list keeps at least two players and one winning entry: at that size the delete button
     * gives way to the toast button, which says why the row can't go.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Each adapter holds only one kind of item, so the total size is that kind's count. With 3
        // players the row is deletable; with 2 it is not. With 2 winning entries it is deletable;
        // with 1 it is not.
        val deletable = items.size > (if (items[position] is PlayerData) 2 else 1)
        // Every row layout must contain list_button and toast_button; if either is missing,
        // findViewById returns null and setting visibility throws.
        holder.itemView.findViewById<View>(R.id.list_button).visibility = if (deletable) View.VISIBLE else View.GONE
        holder.itemView.findViewById<View>(R.id.toast_button).visibility = if (deletable) View.GONE else View.VISIBLE
    }

    companion object {
        const val TYPE_PLAYER = 10
        const val TYPE_WINNING = 11
    }
}
