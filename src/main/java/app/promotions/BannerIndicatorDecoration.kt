/*
 * Item offsets reserve a 16 dp strip under each banner, and onDrawOver paints the dots into that
 * strip after the items are drawn, so they sit on top of the list.
 */
package app.promotions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per banner, centred along the bottom of a horizontal banner list, with the dot of
 * the banner in view filled and the others dimmed. Leaves room below the items for the dots.
 */
class BannerIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val density = context.resources.displayMetrics.density
    private val indicatorHeight = (16 * density).toInt()
    private val dotRadius = 3 * density
    private val dotSpacing = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: return
        if (count <= 1) return
        // Row width: with density 2 and 3 banners, 6 px radius gives 12*3 + 16*2 = 68 px; the
        // starting x is the first dot's centre.
        val totalWidth = dotRadius * 2 * count + dotSpacing * (count - 1)
        var x = (parent.width - totalWidth) / 2f + dotRadius
        val y = parent.height - indicatorHeight / 2f
        val layoutManager = parent.layoutManager as? LinearLayoutManager
        // While a swipe leaves no banner fully visible, the first partly visible one is active;
        // without a LinearLayoutManager the first dot is active.
        var active = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
        if (active == RecyclerView.NO_POSITION) {
            active = layoutManager?.findFirstVisibleItemPosition() ?: 0
        }
        for (i in 0 until count) {
            // Dimmed dots are white at alpha 102 of 255, about 40%.
            paint.color = if (i == active) Color.WHITE else Color.argb(102, 255, 255, 255)
            c.drawCircle(x, y, dotRadius, paint)
            x += dotRadius * 2 + dotSpacing
        }
    }
}
