/*
 * Draws the header of the section that owns the topmost visible row on top of the list, so it
 * stays pinned while scrolling. On each draw, onDrawOver walks back from the top row's adapter
 * position to find its header position. It then inflates and binds a fresh header view through the
 * handler and measures it, which also stores its height in mStickyHeaderHeight. It looks for the
 * visible child crossing the header's bottom edge: a header child pushes the pinned one up, any
 * other child lets it draw at the top. If no child crosses that edge, nothing is drawn.
 */
package com.app.dravano.v2.common.recyclerViewItemDecorator.stickyHeaderDecorator

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderItemDecorator(val iStickyHeaderHandler: IStickyHeaderHandler) : RecyclerView.ItemDecoration() {

    /**
     * Height of the most recently measured header, written by fixLayoutSize and read by
     * getChildInContact, so measuring must happen first.
     */
    private var mStickyHeaderHeight: Int = 0

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0F, 0F)
        header.draw(c)
        c.restore()
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {

        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // UNSPECIFIED height lets the header take its natural height instead of being limited by
        // the list's height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)

        view.measure(childWidthSpec, childHeightSpec)
        mStickyHeaderHeight = view.measuredHeight
        // The header is laid out at the origin; drawHeader and moveHeader then place it with
        // canvas translation.
        view.layout(0, 0, view.measuredWidth, mStickyHeaderHeight)
    }

    /**
     * Scans visible children in layout order and returns the first whose span from top to adjusted
     * bottom contains contactPoint, or null if none does.
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int): View? {
        var childInContact: View? = null
        for (i in 0 until parent.childCount) {

            var heightTolerance = 0
            val child = parent.getChildAt(i)

            val childBottomPosition: Int

            val childPos = parent.getChildAdapterPosition(child)
            if (childPos == RecyclerView.NO_POSITION) {
                continue
            }

            // Account for unprocessed Header position view
            if (currentHeaderPos != i) {
                val isChildHeader = iStickyHeaderHandler.isHeader(childPos)
                if (isChildHeader) {
                    // Widens a header child's bottom by how much taller the sticky header is than
                    // the child, e.g. sticky 48 and child 40 gives +8; a taller child makes this
                    // negative.
                    heightTolerance = mStickyHeaderHeight - child.height
                }
            }

            // The tolerance only applies to children whose top is below the list's top edge.
            childBottomPosition = if (child.top > 0) {
                child.bottom + heightTolerance
            } else {
                child.bottom
            }

            if (childBottomPosition > contactPoint) {
                if (child.top <= contactPoint) {
                    // This child overlaps the contactPoint
                    childInContact = child
                    break
                }
            }
        }
        return childInContact
    }

    /**
     * Walks backward one position at a time until the handler reports a header, e.g. headers at 0
     * and 5 with item 7 checks 7, 6, 5 and returns 5; with no header found it returns 0.
     */
    private fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = 0
        var currentPosition = itemPosition
        do {
            if (this.iStickyHeaderHandler.isHeader(currentPosition)) {
                headerPosition = currentPosition
                break
            }
            currentPosition -= 1
        } while (currentPosition >= 0)
        return headerPosition
    }

    /**
     * A new view is inflated on every call without attaching it to the parent, so it has no size
     * until fixLayoutSize measures and lays it out.
     */
    private fun getHeaderViewForItem(headerPosition: Int, parent: RecyclerView, childPos: Int): View {
        val layoutResId = this.iStickyHeaderHandler.getHeaderLayout(headerPosition)
        val header = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        this.iStickyHeaderHandler.bindHeaderData(headerPosition, header, childPos)
        return header
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // Shifts the current header so its bottom meets the next header's top, e.g. next top 30
        // and height 48 draws it at -18, partly scrolled off.
        c.translate(0F, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // An empty list has no first child, so nothing is drawn.
        val topChild = parent.getChildAt(0) ?: return

        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        val headerPosition = this.getHeaderPositionForItem(topChildPosition)

        val currentHeader = this.getHeaderViewForItem(headerPosition, parent, topChildPosition)
        // Must run before getChildInContact, since it sets both the header's bottom used as
        // contact point and mStickyHeaderHeight.
        this.fixLayoutSize(parent, currentHeader)
        val childInContact = getChildInContact(parent, currentHeader.bottom, headerPosition)

        if (childInContact != null) {
            if (this.iStickyHeaderHandler.isHeader(parent.getChildAdapterPosition(childInContact))) {
                this.moveHeader(c, currentHeader, childInContact)
                return
            }
            this.drawHeader(c, currentHeader)
        }
    }
}
