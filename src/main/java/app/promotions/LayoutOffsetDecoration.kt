package app.promotions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [offset] pixels between the items of a list: between rows (or columns, for a horizontal
 * list), and also between the columns of a grid of [spanCount] columns. The list's own layout
 * manager is used when none is given.
 */
class LayoutOffsetDecoration(
    private val layoutManager: RecyclerView.LayoutManager?,
    private val offset: Int,
    private val spanCount: Int = 1
) : RecyclerView.ItemDecoration() {

    constructor(
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager? = null,
        offset: Int,
        spanCount: Int = 1
    ) : this(layoutManager ?: recyclerView.layoutManager, offset, spanCount)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val manager = layoutManager ?: parent.layoutManager
        val columns = (manager as? GridLayoutManager)?.spanCount ?: spanCount
        if (columns > 1) {
            val column = position % columns
            outRect.left = column * offset / columns
            outRect.right = offset - (column + 1) * offset / columns
            outRect.top = if (position >= columns) offset else 0
            return
        }
        val horizontal = (manager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (position > 0) {
            if (horizontal) outRect.left = offset else outRect.top = offset
        }
    }
}
