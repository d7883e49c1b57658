/*
 * A single callback for a changed map, which may arrive as null.
 */
package common.listener

/**
 * Told when a view's data map changes.
 */
interface DataChangedListener {
    fun onDataChanged(map: HashMap<*, *>?)
}
