/*
 * Holds a map and a single listener; each assignment to data stores the map first and then passes
 * it on.
 */
package app.ui.player

import android.content.Context
import android.widget.FrameLayout
import common.listener.DataChangedListener

/**
 * A container that tells its listener whenever its data map is set.
 */
class DataCallbackView(context: Context) : FrameLayout(context) {
    private var listener: DataChangedListener? = null
    var data: HashMap<*, *>? = null
        set(value) {
            field = value
            // Runs on every set, including null or the same map again; with no listener only the
            // value is kept.
            listener?.onDataChanged(value)
        }

    fun setDataCallbackEvent(listener: DataChangedListener?) {
        // A new listener replaces the old one; null stops the calls.
        this.listener = listener
    }
}
