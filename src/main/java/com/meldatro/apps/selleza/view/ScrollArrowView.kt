/*
 * Builds a fixed-size round label in code. The whole view stays hidden until setVisibleArrow is
 * called with a visible state.
 */
package com.meldatro.apps.selleza.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A round "Top" button shown once a list has scrolled; a tap scrolls it back to the top.
 */
class ScrollArrowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        // 48 dp in pixels; at density 2.0 this is 96 px.
        val size = (48 * resources.displayMetrics.density).toInt()
        val arrow = TextView(context)
        arrow.text = "Top"
        arrow.gravity = Gravity.CENTER
        arrow.setTextColor(Color.WHITE)
        // An oval drawable on a square label draws a circle.
        arrow.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#455A64"))
        }
        addView(arrow, LayoutParams(size, size))
        visibility = GONE
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    fun setVisibleArrow(visibility: Int) {
        this.visibility = visibility
    }
}
