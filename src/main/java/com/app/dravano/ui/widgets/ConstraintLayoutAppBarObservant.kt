/*
 * A ConstraintLayout whose bottom padding tracks an app bar found by id in the root view. The id
 * and an extra padding come from the AppBarObservant styleable, defaulting to mainAppBarLayout and
 * md_dp. On the first attach it finds the bar and primes the padding with a starting offset. That
 * offset is the collapsed offset when the bar is AppBarLayoutStateAware and already collapsed;
 * otherwise the bar is expanded and the offset is 0. It then subscribes to the bar. Later attaches
 * only subscribe again, and each detach unsubscribes.
 */
package com.app.dravano.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.dravano.R
import com.google.android.material.appbar.AppBarLayout
import app.dravano.extensions.dimension as getDimensionPixels

class ConstraintLayoutAppBarObservant(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), AppBarLayout.OnOffsetChangedListener {

    private var appBarLayout: AppBarLayout? = null
    /**
     * Non-null only until the first attach has looked up the bar; clearing it marks the lookup as
     * done.
     */
    private var pendingLayoutId: Int? = null
    private val extraPadding: Int

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.AppBarObservant, 0, 0)
        try {
            extraPadding = typedArray.getDimensionPixelSize(0, getDimensionPixels(R.dimen.md_dp))
            pendingLayoutId = typedArray.getResourceId(1, R.id.mainAppBarLayout)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The app bar is looked up only once, on the first attach
        val id = this.pendingLayoutId ?: run {
            // Later attaches reuse the stored bar, which onDetachedFromWindow had unsubscribed
            // from.
            appBarLayout?.addOnOffsetChangedListener(this)
            return
        }
        // If no view has this id, newAppBar is null, so the padding is not primed and no listener
        // is added.
        val newAppBar = (rootView.findViewById(id) as AppBarLayout?)
        synchronized(this) {
            pendingLayoutId = null
            appBarLayout?.removeOnOffsetChangedListener(this)
            appBarLayout = newAppBar
            newAppBar?.apply {
                var verticalOffset = 0
                // A plain bar is expanded so that an offset of 0 is correct; a collapsed
                // state-aware bar keeps its position, and its own verticalOffset is used instead.
                if (this !is AppBarLayoutStateAware) setExpanded(true)
                else {
                    when (state) {
                        AppBarLayoutStateAware.State.COLLAPSED -> verticalOffset = this.verticalOffset
                        else -> setExpanded(true)
                    }
                }
                // Sets the padding at once instead of waiting for the bar's first callback.
                this@ConstraintLayoutAppBarObservant.onOffsetChanged(this, verticalOffset)
                appBarLayout?.addOnOffsetChangedListener(this@ConstraintLayoutAppBarObservant)
            }
        }
    }

    override fun onDetachedFromWindow() {
        appBarLayout?.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * With a measured height of 200, action bar 56, extra 16 and offset 0 the padding is 160;
     * collapsed at -144 it is 16. A plain AppBarLayout contributes 0 for the action bar term.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Bottom padding tracks the part of the app bar below the action bar that is still shown
        setPadding(
            paddingLeft, paddingTop, paddingRight,
            (appBarLayout?.measuredHeight
                ?: 0) - ((appBarLayout as? AppBarLayoutStateAware)?.actionBarHeight
                ?: 0) + verticalOffset + extraPadding
        )
    }
}
