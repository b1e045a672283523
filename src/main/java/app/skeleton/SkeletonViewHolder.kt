package app.skeleton

import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.SkeletonLayout

/**
 * Holds one skeleton placeholder row; there is nothing to bind.
 */
class SkeletonViewHolder(skeleton: SkeletonLayout) : RecyclerView.ViewHolder(skeleton)
