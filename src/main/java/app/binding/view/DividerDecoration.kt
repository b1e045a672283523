/*
 * Reserves a gap of the drawable's height under each row in getItemOffsets and paints the drawable
 * into that gap in onDraw. Both apply the same test on the adapter position, so a divider is only
 * drawn where a gap was reserved.
 */
package app.binding.view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [drawable] as a horizontal divider below every row except the last one of a vertical list.
 * A null drawable draws nothing.
 */
class DividerDecoration(var drawable: Drawable?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return outRect.setEmpty()
        val position = parent.getChildAdapterPosition(view)
        // With 5 items last is 4, so rows 0 to 3 get a divider and row 4 does not; with no adapter
        // or 0 items last is -1 and no row gets one.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position == RecyclerView.NO_POSITION || position >= last) {
            outRect.setEmpty()
        } else {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adds the bottom margin and translationY so the divider stays under its row while the
            // row is animating.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
