/*
 * Hosts one scrollable child inside a ViewPager2. Drags along the pager's axis go to the child
 * while it can still scroll that way, and otherwise to the pager. On each intercept call it walks
 * up the view tree to find the nearest ViewPager2 and records the position of each down event. It
 * then measures later moves from that point against the touch slop and decides whether ancestors
 * may intercept. If no ViewPager2 is an ancestor, or the child cannot scroll either way on the
 * pager's axis, the touch passes through with no extra handling.
 */
package com.app.dravano.v2.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Set once in init from the system's scaled touch slop, in pixels, and compared with the
     * weighted move distances.
     */
    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    /**
     * Recomputed on every access by climbing parents until a ViewPager2 is found; null when none
     * is an ancestor, which makes onInterceptTouchEvent skip all of its logic.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }
    /**
     * Only the first child is consulted; any further children are ignored.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * delta is finger movement, so direction is its negated sign. For example, delta = 20f (finger
     * moving right) gives direction -1, which asks whether the child can scroll toward its left
     * edge. Orientation 0 is horizontal and 1 is vertical, matching ViewPager2's constants; any
     * other value throws.
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        parentViewPager?.let { viewPager ->
            val orientation = viewPager.orientation

            // Early return if child can't scroll in same direction as parent
            if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
                return super.onInterceptTouchEvent(e)
            }

            // On down the parent is told not to intercept, so the pager cannot take the gesture
            // before its direction is known; later moves may lift this.
            if (e.action == MotionEvent.ACTION_DOWN) {
                downX = e.x
                downY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                // Both deltas are measured from the last down point, not from the previous move.
                val dx = e.x - downX
                val dy = e.y - downY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Movement along the pager's axis is weighed at half
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                // Example with a horizontal pager: dx = 40 and dy = 30 give scaledDx 20 and
                // scaledDy 30, so the gesture is treated as vertical, which is perpendicular to
                // the pager.
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                // Below the slop on both axes nothing changes, so the disallow set on down stays
                // in force for small movements.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // True when the dominant axis is perpendicular to the pager: a horizontal
                    // pager with dy winning, or a vertical pager with dx winning.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                            // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }

        // Returns the FrameLayout default rather than intercepting itself; this view only steers
        // its ancestors through requestDisallowInterceptTouchEvent.
        return super.onInterceptTouchEvent(e)
    }

}
