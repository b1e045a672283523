/*
 * A MotionLayout whose transition progress follows the scroll offset of its parent AppBarLayout,
 * and which passes each new progress value to an optional callback. It subscribes on attach and
 * unsubscribes on detach, so a detached view receives no offset events. Under any other parent it
 * never subscribes.
 */
package com.app.dravano.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsingMotionToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    var progressChangeListener: ((progress: Float) -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * With totalScrollRange 200, an offset of -50 gives progress 0.25 and -200 gives 1.0;
     * coerceAtLeast(1) and the fallback of 1 avoid dividing by zero.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Motion progress follows how far the app bar has scrolled
        progress = (-verticalOffset / (appBarLayout?.totalScrollRange?.coerceAtLeast(1) ?: 1).toFloat())
        progressChangeListener?.invoke(progress)
    }
}
