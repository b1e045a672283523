package com.app.dravano.v2.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.dravano.R

/**
 * A row of dots, one per page of the attached [viewPager] or item of the attached [recyclerView],
 * with the dot at [currentPosition] in the primary colour. The owner attaches one of the two and
 * registers [PageChangeCallback] or [ScrollListener] on it; [reset] detaches again.
 */
class HorizontalItemIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var recyclerView: RecyclerView? = null
    var scrollListener: ScrollListener? = null
    var viewPager: ViewPager2? = null
    var pageChangeCallback: PageChangeCallback? = null

    /** Index of the highlighted dot. */
    var currentPosition: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val dotRadius = 3f * density
    private val dotSpacing = 8f * density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    private val itemCount: Int
        get() = viewPager?.adapter?.itemCount ?: recyclerView?.adapter?.itemCount ?: 0

    /** Unregisters from the attached list or pager and forgets both; the first dot is selected. */
    fun reset() {
        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        pageChangeCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        recyclerView = null
        scrollListener = null
        viewPager = null
        pageChangeCallback = null
        currentPosition = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = itemCount
        val width = if (count > 0) (count * 2 * dotRadius + (count - 1) * dotSpacing).toInt() else 0
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * dotRadius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = itemCount
        if (count == 0) return
        val rowWidth = count * 2 * dotRadius + (count - 1) * dotSpacing
        var x = (width - rowWidth) / 2f + dotRadius
        val y = height / 2f
        for (index in 0 until count) {
            canvas.drawCircle(x, y, dotRadius, if (index == currentPosition) selectedPaint else unselectedPaint)
            x += 2 * dotRadius + dotSpacing
        }
    }

    /** Follows the page selected in the attached pager. */
    inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            requestLayout()
            currentPosition = position
        }
    }

    /** Follows the first fully shown item of the attached list once scrolling settles. */
    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                .takeIf { it != RecyclerView.NO_POSITION }
                ?: layoutManager.findFirstVisibleItemPosition()
            if (position != RecyclerView.NO_POSITION) {
                requestLayout()
                currentPosition = position
            }
        }
    }
}
