package app.velrodex.adapter

import androidx.recyclerview.widget.DiffUtil
import com.app.dravano.milkVertical.data.model.remote.velroDexReports.response.VelroDexReportAttribute

/**
 * Supplies the DiffUtil callback ListAdapter uses to compare attribute lists. Both checks rely on
 * equals, so any changed field makes it a different item.
 */
object VelroDexAttributeDiffCallback {
    val ITEM_CALLBACK = object : DiffUtil.ItemCallback<VelroDexReportAttribute>() {
        override fun areItemsTheSame(oldItem: VelroDexReportAttribute, newItem: VelroDexReportAttribute) = oldItem == newItem
        override fun areContentsTheSame(oldItem: VelroDexReportAttribute, newItem: VelroDexReportAttribute) = oldItem == newItem
    }
}
