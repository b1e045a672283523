package app.skeleton

import androidx.recyclerview.widget.RecyclerView
import skeleton.SkeletonSwitchable

/**
 * Encapsulates the swap between the original RecyclerView adapter and a skeleton placeholder.
 *
 * The skeleton adapter is created once when the controller is constructed; [show] installs it
 * on the RecyclerView and [hide] restores the original adapter.
 */
class SkeletonSwitchController(
    private val recyclerView: RecyclerView,
    private var layoutId: Int,
    private var itemCount: Int,
    private var shimmerColor: Int,
    private var shimmerCornerRadius: Float,
    private var shimmerEnabled: Boolean,
    private var shimmerAngle: Int,
    private var shimmerDuration: Long,
) : SkeletonSwitchable {
    /**
     * This is captured once, so hide restores the adapter present at construction, which may be
     * null, even if another was set later.
     */
    private val originalAdapter = recyclerView.adapter
    private var skeletonAdapter: SkeletonPlaceholderAdapter? = null

    init {
        val wasSkeleton = skeletonAdapter != null && recyclerView.adapter == skeletonAdapter
        skeletonAdapter = SkeletonPlaceholderAdapter(
            layoutId = layoutId,
            itemCount = itemCount,
            shimmerColor = shimmerColor,
            shimmerCornerRadius = shimmerCornerRadius,
            shimmerEnabled = shimmerEnabled,
            shimmerAngle = shimmerAngle,
            shimmerDuration = shimmerDuration,
        )
        if (wasSkeleton) {
            recyclerView.adapter = skeletonAdapter
        }
    }

    override fun show() {
        // Repeated calls are harmless, because the original adapter is kept separately rather than
        // read back from the RecyclerView.
        recyclerView.adapter = skeletonAdapter
    }

    override fun hide() {
        recyclerView.adapter = originalAdapter
    }
}
