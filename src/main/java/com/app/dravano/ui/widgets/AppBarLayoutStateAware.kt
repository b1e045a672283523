/*
 * An AppBarLayout that listens to its own offset changes and reduces them to three states, calling
 * an optional listener only when the state actually changes. An offset of 0 means EXPANDED,
 * scrolling by at least totalScrollRange means COLLAPSED, and anything in between is IDLE. It also
 * resolves the theme's action bar height once and exposes verticalOffset.
 * ConstraintLayoutAppBarObservant uses both to size its padding.
 */
package com.app.dravano.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.app.dravano.R
import com.google.android.material.appbar.AppBarLayout
import app.dravano.extensions.dimension as getDimensionPixels
import logging.AppLogger
import kotlin.math.abs

class AppBarLayoutStateAware(context: Context, attrs: AttributeSet) : AppBarLayout(context, attrs),
    AppBarLayout.OnOffsetChangedListener {

    enum class State {
        IDLE, EXPANDED, COLLAPSED
    }

    interface OnStateChangeListener {
        fun onStateChanged(appBarLayout: AppBarLayout?, state: State)
    }

    /**
     * Stays IDLE until the first offset callback arrives.
     */
    var state = State.IDLE
    private var onStateChangeListener: OnStateChangeListener? = null
    /**
     * Resolved on first read. If the theme lacks actionBarSize or the lookup throws, which is
     * logged, it falls back to default_app_bar_height.
     */
    private val actionBarHeightLazy = lazy {
        try {
            val typedValue = TypedValue()
            val found = context.theme
                .resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
            if (found) TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                resources.displayMetrics
            ) else null
        } catch (e: Exception) {
            AppLogger.ErrorLogger.log(e)
            null
        } ?: getDimensionPixels(R.dimen.default_app_bar_height)
    }

    val actionBarHeight: Int
        get() = actionBarHeightLazy.value

    /**
     * With a 56 px action bar and a measured height of 200 px this gives -144, the negative offset
     * of a bar scrolled up to the action bar height.
     */
    val verticalOffset: Int
        get() = actionBarHeight - measuredHeight

    init {
        addOnOffsetChangedListener(this)
    }

    fun setOnStateChangeListener(listener: OnStateChangeListener) {
        onStateChangeListener = listener
    }

    /**
     * With totalScrollRange 144, an offset of -144 gives COLLAPSED, -70 gives IDLE and 0 gives
     * EXPANDED; repeating the same state does not notify.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val oldState = state
        state = when (verticalOffset) {
            0 -> State.EXPANDED
            else -> when {
                abs(verticalOffset) >= totalScrollRange -> State.COLLAPSED
                else -> State.IDLE
            }
        }
        if (state != oldState) onStateChangeListener?.onStateChanged(appBarLayout, state)
    }
}
