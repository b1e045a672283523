/*
 * A NestedScrollView that measures a direct child in its own way when that child's subtree holds a
 * RecyclerView. All other children get the standard measurement.
 */
package com.app.dravano.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

open class SmartNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
): NestedScrollView(context, attrs, defStyleAttr) {

    override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        // Such a child keeps the parent's width spec, with widthUsed ignored, and gets a height of
        // AT_MOST its top plus bottom margins. For example, margins of 8 and 16 give AT_MOST 24.
        // The child needs MarginLayoutParams, or the cast throws.
        if (child != null && findRecyclerView(child) != null) {
            val lp = child.layoutParams as MarginLayoutParams
            child.measure(
                parentWidthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    lp.run { topMargin + bottomMargin },
                    MeasureSpec.AT_MOST
                )
            )
        } else
            super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
    }

    /**
     * Searches depth-first in child order and returns the view itself if it is a RecyclerView,
     * otherwise the first one found among its descendants. It returns null when there is none or
     * the view is null.
     */
    fun findRecyclerView(view: View?): RecyclerView? {
        if (view is RecyclerView)
            return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = findRecyclerView(view.getChildAt(i))
                if (child != null)
                    return child
            }
        }
        return null
    }
}
