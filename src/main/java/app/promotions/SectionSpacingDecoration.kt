package app.promotions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the items of a grid section, all in dp: [spacing] between columns, [rowSpacing]
 * below every row, and [startSpacing]/[endSpacing] before the first and after the last item.
 * With [horizontal] the roles of columns and rows swap.
 */
class SectionSpacingDecoration(
    private val horizontal: Boolean,
    private val spanCount: Int,
    private val spacing: Int,
    private val startSpacing: Int,
    private val endSpacing: Int,
    private val rowSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val density = view.resources.displayMetrics.density
        fun px(dp: Int) = (dp * density).toInt()

        val count = parent.adapter?.itemCount ?: 0
        val span = spanCount.coerceAtLeast(1)
        val column = position % span
        // Each column gives up part of the gap, so all columns keep the same width.
        val before = px(spacing) * column / span
        val after = px(spacing) - px(spacing) * (column + 1) / span
        val lead = if (position < span) px(startSpacing) else 0
        val trail = if (position >= count - (count % span).let { if (it == 0) span else it }) px(endSpacing) else 0

        if (horizontal) {
            outRect.top = before
            outRect.bottom = after
            outRect.left = lead
            outRect.right = px(rowSpacing) + trail
        } else {
            outRect.left = before
            outRect.right = after
            outRect.top = lead
            outRect.bottom = px(rowSpacing) + trail
        }
    }
}
