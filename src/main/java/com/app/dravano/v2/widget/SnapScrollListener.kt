/*
 * Turns RecyclerView scroll events into snap-position notifications: on each qualifying event it
 * looks up the SnapHelper's current snap view and reads that view's adapter position. The callback
 * hears about a position only when it differs from the last one reported. The behavior field
 * chooses whether every scroll step or only the return to idle triggers this check, and it can be
 * switched at runtime.
 */
package com.app.dravano.v2.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.promotions.IndexSelectionListener

class SnapScrollListener(private val snapHelper: SnapHelper, var callback: IndexSelectionListener?= null, var behavior: ScrollNotifyMode= ScrollNotifyMode.NOTIFY_ON_SCROLL): RecyclerView.OnScrollListener() {

    enum class ScrollNotifyMode {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts at NO_POSITION, so a lookup that finds no snap view right after creation reports
     * nothing.
     */
    internal var snapPosition = RecyclerView.NO_POSITION

    fun dispatchSnapPosition(recyclerView: RecyclerView?) {
            val snapPosition = recyclerView?.layoutManager?.let { layoutManager ->
                val snapView = snapHelper.findSnapView(layoutManager)
                if (snapView == null) -1 else layoutManager.getPosition(snapView)
            } ?: -1

        if (this.snapPosition != snapPosition) {
            this.callback?.onSnapPositionChange(snapPosition)
            this.snapPosition = snapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == ScrollNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE)
            dispatchSnapPosition(recyclerView)

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == ScrollNotifyMode.NOTIFY_ON_SCROLL)
            dispatchSnapPosition(recyclerView)
    }

}
