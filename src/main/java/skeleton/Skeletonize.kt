package skeleton

import android.view.View
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.createSkeleton

/**
 * Wraps this view in a skeleton layout drawn with the given mask colour and corner radius (px),
 * and a shimmer of [shimmerColor] lasting [shimmerDurationInMillis] when [showShimmer].
 */
fun View.skeletonize(
    maskColor: Int,
    maskCornerRadius: Float,
    showShimmer: Boolean,
    shimmerColor: Int,
    shimmerDurationInMillis: Long
): SkeletonSwitchable {
    val skeleton = createSkeleton(
        SkeletonConfig(
            maskColor,
            maskCornerRadius,
            showShimmer,
            shimmerColor,
            shimmerDurationInMillis,
            SkeletonLayout.DEFAULT_SHIMMER_DIRECTION,
            SkeletonLayout.DEFAULT_SHIMMER_ANGLE
        )
    )
    return object : SkeletonSwitchable {
        override fun show() = skeleton.showSkeleton()
        override fun hide() = skeleton.showOriginal()
    }
}
