package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid of [spanCount] columns, in pixels: each cell gets spacingStart and spacingEnd
 * on its sides, spacingBottom below it, and the cells of every row after the first get spacingTop
 * above them.
 */
class GridSpacingDecoration(
    private val spanCount: Int,
    private val spacingTop: Int,
    private val spacingBottom: Int,
    private val spacingStart: Int,
    private val spacingEnd: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = spacingStart
        outRect.right = spacingEnd
        outRect.top = if (position >= spanCount) spacingTop else 0
        outRect.bottom = spacingBottom
    }
}
