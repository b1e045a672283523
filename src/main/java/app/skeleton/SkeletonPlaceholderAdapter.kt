package app.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.SkeletonLayout
import skeleton.toSkeleton

/**
 * Adapter that inflates the provided layout [layoutId] for [itemCount] rows as a skeleton
 * placeholder. Each inflated view is wrapped with [toSkeleton] into a [SkeletonLayout].
 */
class SkeletonPlaceholderAdapter(
    private val layoutId: Int,
    private val itemCount: Int,
    private val shimmerColor: Int,
    private val shimmerCornerRadius: Float,
    private val shimmerEnabled: Boolean,
    private val shimmerAngle: Int,
    private val shimmerDuration: Long,
) : RecyclerView.Adapter<SkeletonViewHolder>() {

    /**
     * A fixed number of placeholder rows, independent of any real data.
     */
    override fun getItemCount(): Int = itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflating against the parent yields the parent's layout params without attaching.
        // RecyclerView attaches the view itself.
        val itemView = inflater.inflate(layoutId, parent, false)
        // The cast throws ClassCastException if toSkeleton returns anything other than a
        // SkeletonLayout.
        val skeletonView = itemView.toSkeleton(
            shimmerColor,
            shimmerCornerRadius,
            shimmerEnabled,
            shimmerAngle,
            shimmerDuration,
        ) as SkeletonLayout
        // The wrapper takes the item's layout params so each placeholder row keeps the real row's
        // size.
        skeletonView.layoutParams = itemView.layoutParams
        skeletonView.showSkeleton()
        return SkeletonViewHolder(skeletonView)
    }

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {
        // Nothing to bind for skeleton placeholders.
    }
}
