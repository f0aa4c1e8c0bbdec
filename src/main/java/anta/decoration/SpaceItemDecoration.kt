/*
 * Spaces a grid's items so that every column has the same width, optionally with outer margins,
 * and leaves header rows alone.
 */
package anta.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val spacing: Int, private val includeEdge: Boolean, private val headerCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Header rows give a negative position and get no offsets; the cast on the next line fails
        // for any layout manager that is not a grid.
        val position = parent.getChildAdapterPosition(view) - headerCount
        val spans = (parent.layoutManager as GridLayoutManager).spanCount
        val edge = if (includeEdge) spacing else 0
        val column = position % spans
        if (position >= 0) {
            // Example: spacing 10, edges on, 2 spans. Column 0 gets left 10 and right 5, and
            // column 1 gets left 5 and right 10, so the gap between columns is 10. The first row's
            // top is 10, later rows get top 0, and every row's bottom is 10.
            outRect.set(edge + column * (spacing - 2 * edge) / spans, if (position < spans) edge else spacing - edge,
                spacing - edge - (column + 1) * (spacing - 2 * edge) / spans, edge)
        }
    }
}
