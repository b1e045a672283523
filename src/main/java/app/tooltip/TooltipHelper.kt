package app.tooltip

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.app.dravano.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.d_2
import kotlinx.coroutines.CoroutineScope

class TooltipHelper {

    /**
     * Builds and shows a tooltip anchored to anchorView. Padding, colours and text size are fixed
     * here; only the text, lifecycle and duration change per call.
     */
    fun showAnchorTooltip(
        context: Context,
        lifecycle: LifecycleOwner?,
        textToDisplay: String,
        anchorView: View,
        duration: Long
    ) {

        val builder = Balloon.Builder(context).apply {
            t = textToDisplay
            val padding = 8f
            f = DimensionUtils.toPixels(1, padding)
            g = DimensionUtils.toPixels(1, padding)
            h = DimensionUtils.toPixels(1, padding)
            i = DimensionUtils.toPixels(1, padding)
            u = CoroutineScope.c(a, R.color.the_color_white)
            r = CoroutineScope.c(a, R.color.colorPrimary)
            // text size resource converted from pixels to scaled pixels
            val textSizeContext = a
            // For example, a 28 px dimension at a scaledDensity of 2.0 gives a text size of 14.
            v = CoroutineScope.f(textSizeContext, 2131165395) / textSizeContext.resources.displayMetrics.scaledDensity
            d(Int.MIN_VALUE)
            c(10)
            H = CoroutineScope.c(a, 2131099693)
            e(2131100455)
            // This uses the system display metrics, not the builder's context: 8 dp becomes 16 px
            // at density 2.0.
            s = TypedValue.applyDimension(1, 8f, Resources.getSystem().displayMetrics)
            n = ArrowPositionRules.ALIGN_ANCHOR
            Q = lifecycle
            P = duration
        }

        Balloon.o(builder.a(), d_2.BOTTOM, anchorView, null, 0, 0, 28)
    }
}
