package app.donation

import android.util.TypedValue
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.view.SpacingItemDecoration

/**
 * Spacing helpers for lists, with sizes in dp: the first number is the padding across the list
 * (left and right of a vertical list), the second the gap between items (see SpacingItemDecoration).
 */
object RecyclerViewUtils {

    @JvmStatic
    fun applySpacing(sidePaddingDp: Int, itemSpacingDp: Int, recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(
            SpacingItemDecoration(dpToPx(recyclerView, sidePaddingDp), dpToPx(recyclerView, itemSpacingDp))
        )
    }

    @JvmStatic
    fun addSpacing(sidePaddingDp: Int, itemSpacingDp: Int, recyclerView: RecyclerView) =
        applySpacing(sidePaddingDp, itemSpacingDp, recyclerView)

    @JvmStatic
    fun setSpacing(sidePaddingDp: Int, itemSpacingDp: Int, recyclerView: RecyclerView) =
        applySpacing(sidePaddingDp, itemSpacingDp, recyclerView)

    @JvmStatic
    fun setItemSpacing(sidePaddingDp: Int, itemSpacingDp: Int, recyclerView: RecyclerView) =
        applySpacing(sidePaddingDp, itemSpacingDp, recyclerView)

    @JvmStatic
    fun addItemSpacing(sidePaddingDp: Int, itemSpacingDp: Int, recyclerView: RecyclerView) =
        applySpacing(sidePaddingDp, itemSpacingDp, recyclerView)

    /**
     * Horizontal carousel: startDp and endDp of padding before the first and after the last item
     * (the items scroll through it), and scrolling that settles with an item in place.
     */
    @JvmStatic
    fun onStartAndEndSnappyScrollDp(startDp: Int, endDp: Int, recyclerView: RecyclerView) {
        recyclerView.setPaddingRelative(
            dpToPx(recyclerView, startDp),
            recyclerView.paddingTop,
            dpToPx(recyclerView, endDp),
            recyclerView.paddingBottom
        )
        recyclerView.clipToPadding = false
        if (recyclerView.onFlingListener == null) {
            LinearSnapHelper().attachToRecyclerView(recyclerView)
        }
    }

    private fun dpToPx(recyclerView: RecyclerView, dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        recyclerView.resources.displayMetrics
    ).toInt()
}
