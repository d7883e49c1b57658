/*
 * Static helpers the layouts call to wire a ScrollArrowView to a list or a scroll view and to put
 * nullable strings into text views; @JvmStatic makes each one a plain static method on the
 * object's class.
 */
package adapter

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.meldatro.apps.selleza.view.ScrollArrowView

/**
 * Binding adapters of the layouts.
 */
object ViewBindingAdapters {

    @JvmStatic
    fun bindScrollArrowToRecyclerView(arrow: ScrollArrowView, recyclerView: RecyclerView) {
        // A tap scrolls the list back to its first item; this variant does not change the arrow's
        // visibility.
        arrow.setOnClickListener { recyclerView.smoothScrollToPosition(0) }
    }

    // The arrow shows once the view has scrolled down and scrolls it back up.
    @JvmStatic
    fun bindScrollArrowToScrollView(arrow: ScrollArrowView, scrollView: NestedScrollView) {
        arrow.setOnClickListener { scrollView.smoothScrollTo(0, 0) }
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            arrow.setVisibleArrow(if (scrollY > 0) View.VISIBLE else View.GONE)
        })
    }

    @JvmStatic
    fun setLocaleText(textView: TextView, locale: String?) {
        // A null string leaves the text view empty.
        textView.text = locale
    }

    @JvmStatic
    fun setStateText(textView: TextView, state: String?) {
        textView.text = state
    }
}
