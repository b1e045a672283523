/*
 * Replaces a view in its parent with a SkeletonLayout that wraps it, keeping its child position
 * and layout params. The mask and shimmer come from the arguments, with library default shimmer
 * direction and angle. A view with no parent is still wrapped and returned, but is added nowhere.
 */
package skeleton

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.faltenreich.skeletonlayout.SkeletonLayout

/** Wraps this view into a [SkeletonLayout] that takes its place in the parent. */
@Suppress("SpellCheckingInspection")
@JvmOverloads
fun View.toSkeleton(
    @ColorInt
    maskColor: Int,

    maskCornerRadius: Float,
    showShimmer: Boolean,

    @ColorInt
    shimmerColor: Int,
    shimmerDurationInMillis: Long
): SkeletonLayout {
    val group = parent as? ViewGroup
    // Read before removal, since a removed view is no longer among the parent's children.
    val index = group?.indexOfChild(this) ?: 0

    val lp = layoutParams

    group?.removeView(this)

    val skeletonLayout = SkeletonLayout(
        context,
        null,
        0,
        this,
        com.faltenreich.skeletonlayout.SkeletonConfig(
            maskColor,
            maskCornerRadius,
            showShimmer,
            shimmerColor,
            shimmerDurationInMillis,
            SkeletonLayout.DEFAULT_SHIMMER_DIRECTION,
            SkeletonLayout.DEFAULT_SHIMMER_ANGLE,
        ),
    )

    // Reusing the wrapped view's params gives the skeleton the same size and placement rules.
    lp?.let { skeletonLayout.layoutParams = it }
    group?.addView(skeletonLayout, index)

    return skeletonLayout
}
