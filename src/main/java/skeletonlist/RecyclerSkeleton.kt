package skeletonlist

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.applySkeleton
import skeleton.SkeletonSwitchable

/**
 * Skeleton of a list: [itemCount] placeholder rows of [layoutResId] drawn with the given mask and
 * shimmer, swapped in for the list's adapter while shown.
 */
class RecyclerSkeleton(
    recyclerView: RecyclerView,
    @LayoutRes layoutResId: Int,
    itemCount: Int,
    maskColor: Int,
    maskCornerRadius: Float,
    showShimmer: Boolean,
    shimmerColor: Int,
    shimmerDurationInMillis: Long
) : SkeletonSwitchable {

    private val skeleton = recyclerView.applySkeleton(
        layoutResId,
        itemCount,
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

    override fun show() = skeleton.showSkeleton()

    override fun hide() = skeleton.showOriginal()
}
