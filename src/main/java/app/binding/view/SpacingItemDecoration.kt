package app.binding.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing around list items, in pixels. Two forms:
 * - (sidePadding, itemSpacing): every item gets sidePadding across the list (left and right of a
 *   vertical list, top and bottom of a horizontal one) and itemSpacing before it, except the first.
 * - (spacePx, includeEdge): even gaps of spacePx between the cells of a grid (one column for a
 *   plain list), and around its outer edge too when includeEdge is true.
 */
class SpacingItemDecoration private constructor(
    private val sidePadding: Int,
    private val itemSpacing: Int,
    private val gridMode: Boolean,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    constructor(sidePadding: Int, itemSpacing: Int) : this(sidePadding, itemSpacing, false, false)

    constructor(spacePx: Int, includeEdge: Boolean) : this(0, spacePx, true, includeEdge)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val layoutManager = parent.layoutManager
        if (gridMode) {
            gridOffsets(outRect, position, (layoutManager as? GridLayoutManager)?.spanCount ?: 1)
            return
        }
        val horizontal = (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        val before = if (position == 0) 0 else itemSpacing
        if (horizontal) {
            outRect.set(before, sidePadding, 0, sidePadding)
        } else {
            outRect.set(sidePadding, before, sidePadding, 0)
        }
    }

    private fun gridOffsets(outRect: Rect, position: Int, spanCount: Int) {
        val space = itemSpacing
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (position < spanCount) outRect.top = space
            outRect.bottom = space
        } else {
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) outRect.top = space
        }
    }
}
