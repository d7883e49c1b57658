/*
 * Shows each player's outcome as a read-only list. The players arrive as a Serializable extra
 * named playerList. They fill a multi-item adapter whose rows are all PlayerResultViewHolder
 * instances sharing this screen's DrawStateModel.
 */
package com.meldatro.apps.selleza.ui.main

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.selleza.databinding.BaseGameResultBinding
import base.BaseActivity
import base.BaseViewHolder
import com.meldatro.apps.selleza.R
import com.meldatro.apps.selleza.custom.adapter.CustomMultiItemAdapter
import holders.PlayerResultViewHolder
import model.DrawStateModel

/**
 * Lists what every player got. Leaving the screen returns result 6, which keeps the cards of the
 * main screen as they are.
 */
class GameResultActivity : BaseActivity<BaseGameResultBinding, DrawStateModel>(
    R.layout.activity_game_result,
    DrawStateModel::class
) {

    override fun onCreateBase(savedInstanceState: Bundle?) {
        // Set first, so every way of leaving, including back and the up button, reports 6 to the
        // caller.
        setResult(6)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupBaseToolbar(binding.toolbar)

        // Every row uses the same holder, so viewType is not consulted.
        val adapter = object : CustomMultiItemAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
                PlayerResultViewHolder.create(parent, viewModel)
        }
        // A missing extra, or one that is not an ArrayList, leaves the list empty instead of
        // failing.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (intent.getSerializableExtra("playerList") as? ArrayList<Any>)?.let { adapter.items.addAll(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onRestoreBase(savedInstanceState: Bundle?) {
    }
}
