/*
 * Gives each PlayerData item a PlayerViewHolder card that shares the DrawStateModel, and leaves
 * every other item to the base adapter's types and holders.
 */
package model

import android.view.ViewGroup
import base.BaseViewHolder
import com.bumptech.glide.RequestManager
import com.meldatro.apps.selleza.custom.adapter.CustomMultiItemAdapter
import com.meldatro.apps.selleza.data.PlayerData
import holders.PlayerViewHolder

/**
 * The main grid: a PlayerViewHolder card for each player of the game.
 */
class MainRecyclerAdapter(private val drawState: DrawStateModel, val requestManager: RequestManager) : CustomMultiItemAdapter() {

    override fun getItemViewType(position: Int): Int =
        if (items[position] is PlayerData) TYPE_PLAYER else super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (viewType == TYPE_PLAYER) PlayerViewHolder.create(parent, drawState) else super.onCreateViewHolder(parent, viewType)

    companion object {
        // The same value routes a PlayerData row in both getItemViewType and onCreateViewHolder.
        const val TYPE_PLAYER = 10
    }
}
