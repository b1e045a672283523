/*
 * Shows a one-off Balloon tooltip below anchorView with a fixed look: white text on colorPrimary,
 * padded, with an arrow aimed at the anchor. The tooltip is tied to the given lifecycle owner, if
 * any, and dismisses itself after duration milliseconds.
 */
package app.tooltip

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.app.dravano.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAlign
import com.skydoves.balloon.BalloonSizeSpec
import androidx.core.content.ContextCompat
import utils.DimensionUtils

class TooltipHelper {

    fun showAnchorTooltip(
        context: Context,
        lifecycle: LifecycleOwner?,
        textToDisplay: String,
        anchorView: View,
        duration: Long
    ) {

        val builder = Balloon.Builder(context).apply {
            text = textToDisplay
            val padding = 8f
            // Each side gets DimensionUtils.toPixels(1, 8f), truncated to Int.
            paddingLeft = DimensionUtils.toPixels(1, padding).toInt()
            paddingTop = DimensionUtils.toPixels(1, padding).toInt()
            paddingRight = DimensionUtils.toPixels(1, padding).toInt()
            paddingBottom = DimensionUtils.toPixels(1, padding).toInt()
            textColor = ContextCompat.getColor(context, R.color.the_color_white)
            backgroundColor = ContextCompat.getColor(context, R.color.colorPrimary)
            // text size resource converted from pixels to scaled pixels
            val textSizeContext = context
            // For example, 42 pixels at a scaledDensity of 3 gives 14.
            textSize = textSizeContext.resources.getDimension(2131165395) / textSizeContext.resources.displayMetrics.scaledDensity
            setWidth(BalloonSizeSpec.WRAP)
            setArrowSize(10)
            overlayColor = ContextCompat.getColor(context, 2131099693)
            setArrowColorResource(2131100455)
            // 8 dp converted to pixels with the system display metrics rather than the context's:
            // at density 2.75 this is 22.
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
            arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
            lifecycleOwner = lifecycle
            autoDismissDuration = duration
        }

        builder.build().showAlign(BalloonAlign.BOTTOM, anchorView)
    }
}
