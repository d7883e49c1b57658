/*
 * Keeps up to maxSize released objects in a fixed array and hands them back last-in, first-out;
 * acquire returns null when the pool is empty.
 */
package pool

import androidx.core.util.Pools

open class ObjectPool<T : Any>(maxSize: Int) : Pools.Pool<T> {
    private val items: Array<Any?>

    private var size: Int = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    override fun release(instance: T): Boolean {
        // The check compares identity against the stored items, so releasing the same instance
        // twice throws IllegalStateException; a full pool returns false and keeps nothing.
        check(!contains(instance)) { "Already in the pool!" }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    override fun acquire(): T? {
        if (size > 0) {
            val lastItemIndex = size - 1
            val instance = items[lastItemIndex] as T

            items[lastItemIndex] = null
            size--
            return instance
        }
        return null
    }

    private operator fun contains(element: Any?): Boolean {
        for (i in 0 until size) {
            if (items[i] === element) {
                return true
            }
        }
        return false
    }
}
