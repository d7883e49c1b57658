/*
 * Splits each gap of spacing pixels between the cells of a spanCount-column grid and adds spacing
 * above every row after the first. setup pads the whole list separately.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the cells of a grid with spanCount columns.
 */
class GridSpacingDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {

    // The list's own padding around the grid; its content scrolls under the padding.
    fun setup(recyclerView: RecyclerView, left: Int, top: Int, right: Int, bottom: Int) {
        recyclerView.setPadding(left, top, right, bottom)
        recyclerView.clipToPadding = false
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Assumes every item takes one column, so the column is the position modulo spanCount.
        val column = position % spanCount
        // The shares add up so that neighbours meet with exactly spacing between them. With
        // spanCount 3 and spacing 12, column 0 gets 0 and 8, column 1 gets 4 and 4, and column 2
        // gets 8 and 0. Each gap is 8+4=12, and every cell gives up 8.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // Positions below spanCount make up the first row, which has no top gap; with 3 columns,
        // position 3 starts the second row.
        if (position >= spanCount) {
            outRect.top = spacing
        }
    }
}
