package cn.calromex.yz_base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Item spacing from a map of px values:
 * - top/bottom/left/right_decoration: that side of every item; in a grid left/right are the outer
 *   edges of the first and last column;
 * - middle_decoration: the gap between columns of a grid (every cell keeps the same width);
 * - top_item_decoration / bottom_item_decoration: above the first row / below the last row,
 *   in place of top/bottom there;
 * - first_item_decoration / last_item_decoration: left of the first item / right of the last
 *   item (horizontal lists), in place of left/right there.
 */
class RecyclerViewSpacesItemDecoration(private val spaces: Map<out String?, Any?>) : RecyclerView.ItemDecoration() {

    private fun space(key: String): Int? = (spaces[key] as? Number)?.toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val left = space("left_decoration") ?: 0
        val right = space("right_decoration") ?: 0
        outRect.top = space("top_decoration") ?: 0
        outRect.bottom = space("bottom_decoration") ?: 0
        outRect.left = left
        outRect.right = right

        var firstRow = position == 0
        var lastRow = position == count - 1
        val lm = parent.layoutManager
        if (lm is GridLayoutManager && lm.spanCount > 1) {
            val spanCount = lm.spanCount
            val lookup = lm.spanSizeLookup
            val column = lookup.getSpanIndex(position, spanCount)
            val row = lookup.getSpanGroupIndex(position, spanCount)
            firstRow = row == 0
            lastRow = row == lookup.getSpanGroupIndex(count - 1, spanCount)
            // Each cell takes an equal share of the row's total spacing; the gap between two
            // neighbouring cells adds up to middle exactly.
            val middle = space("middle_decoration") ?: 0
            val share = (left + right + (spanCount - 1) * middle) / spanCount.toFloat()
            val start = left + column * middle
            outRect.left = start - Math.round(column * share)
            outRect.right = Math.round((column + 1) * share) - start
        }
        if (firstRow) space("top_item_decoration")?.let { outRect.top = it }
        if (lastRow) space("bottom_item_decoration")?.let { outRect.bottom = it }
        if (position == 0) space("first_item_decoration")?.let { outRect.left = it }
        if (position == count - 1) space("last_item_decoration")?.let { outRect.right = it }
    }
}
