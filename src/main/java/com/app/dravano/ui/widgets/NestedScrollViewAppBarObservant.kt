/*
 * Finds the observed app bar by id the first time the view is attached, then turns every app bar
 * offset change into new bottom padding through onOffsetChanged. Later attaches only register the
 * listener again, and a detach removes it. The lock covers swapping the app bar reference and
 * adding or removing the listener.
 */
package com.app.dravano.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.app.dravano.R
import com.google.android.material.appbar.AppBarLayout
import app.dravano.extensions.dimension as getDimensionPixels

/* NestedScrollView that keeps its bottom padding in line with the height and offset of an
 * observed AppBarLayout.
 */
class NestedScrollViewAppBarObservant : NestedScrollView,
    AppBarLayout.OnOffsetChangedListener {

    private var appBarLayout: AppBarLayout? = null
    private var extraPadding: Int = 0
    private var appBarLayoutId: Int? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.AppBarObservant, 0, 0).apply {
            try {
                this@NestedScrollViewAppBarObservant.extraPadding =
                    getDimensionPixelSize(
                        R.styleable.AppBarObservant_extraSpace,
                        getDimensionPixels(R.dimen.margin_normal)
                    )
                // With mainAppBar as the default this id starts non-null; onAttachedToWindow sets
                // it to null once the lookup has run, so the search happens once.
                this@NestedScrollViewAppBarObservant.appBarLayoutId =
                    getResourceId(
                        R.styleable.AppBarObservant_appBarLayoutId,
                        R.id.mainAppBar
                    )
            } finally {
                recycle()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val appBarLayoutId = this.appBarLayoutId

        if (appBarLayoutId != null) {
            // The search starts at the root view, so the app bar can sit anywhere in the window;
            // if it isn't found, appBarLayout becomes null and no listener is added.
            val appBarLayout = rootView.findViewById<AppBarLayout>(appBarLayoutId)
            synchronized(this) {
                this.appBarLayoutId = null
                this.appBarLayout?.removeOnOffsetChangedListener(this)
                this.appBarLayout = appBarLayout
                appBarLayout?.also {
                    var verticalOffset = 0
                    // A state-aware app bar that is collapsed keeps its current offset so the
                    // padding matches it; any other app bar is expanded and starts from offset 0.
                    if (it is AppBarLayoutStateAware) {
                        when (it.state) {
                            AppBarLayoutStateAware.State.COLLAPSED -> {
                                verticalOffset = it.verticalOffset
                            }
                            else -> {
                                it.setExpanded(true)
                            }
                        }
                    } else {
                        it.setExpanded(true)
                    }
                    // Sets the padding right away instead of waiting for the first offset
                    // callback.
                    this.onOffsetChanged(this.appBarLayout, verticalOffset)
                    this.appBarLayout?.addOnOffsetChangedListener(this)
                }
            }
        } else {
            synchronized(this) {
                this.appBarLayout?.addOnOffsetChangedListener(this)
            }
        }
    }

    override fun onDetachedFromWindow() {
        synchronized(this) {
            this.appBarLayout?.removeOnOffsetChangedListener(this)
        }
        super.onDetachedFromWindow()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // With height 200, actionBarHeight 56, verticalOffset -100 (negative while collapsing) and
        // extraPadding 16, the bottom padding is 200 - 56 - 100 + 16 = 60.
        setPadding(
            this.paddingLeft,
            this.paddingTop,
            this.paddingRight,
            (appBarLayout?.measuredHeight ?: 0) -
                ((appBarLayout as? AppBarLayoutStateAware)?.actionBarHeight ?: 0) +
                verticalOffset +
                extraPadding
        )
    }
}
