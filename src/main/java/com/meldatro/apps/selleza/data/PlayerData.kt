/*
 * A serializable player record whose clone also copies the dealt result, so a copy can be changed
 * without touching the original.
 */
package com.meldatro.apps.selleza.data

import java.io.Serializable

/**
 * One player: the name, the colour resource the card and the result row are tinted with, whether
 * the card has been drawn (isSelect 1) and the result dealt to the player.
 */
class PlayerData(
    var name: String? = null,
    var color: Int = 0,
    var isSelect: Int = 0,
    var winningData: WinningData? = null
) : Serializable, Cloneable {

    /**
     * Object.clone copies the fields; only winningData is replaced with its own clone, since name
     * is an immutable String and the other fields are plain values.
     */
    public override fun clone(): PlayerData {
        val copy = super.clone() as PlayerData
        copy.winningData = winningData?.clone()
        return copy
    }

    override fun toString(): String =
        "PlayerData(name=$name, color=$color, isSelect=$isSelect, winningData=$winningData)"
}
