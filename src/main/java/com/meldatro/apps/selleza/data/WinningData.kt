/*
 * A single-field result record; it can be sent as Serializable, and cloning it shares nothing
 * mutable because its only field is a String.
 */
package com.meldatro.apps.selleza.data

import java.io.Serializable

/**
 * A result that can be dealt: a name, or the string resource name text_for_winning /
 * text_for_bang shown in its localized form.
 */
class WinningData(var name: String? = null) : Serializable, Cloneable {

    public override fun clone(): WinningData = super.clone() as WinningData

    override fun toString(): String = "WinningData(name=$name)"
}
