package app.velrodex.adapter

import androidx.recyclerview.widget.DiffUtil
import com.app.dravano.milkVertical.data.model.remote.velroDexReports.response.VelroDexReport

/**
 * Gives ListAdapter the DiffUtil callback for reports. Both checks use equals, so an edited report
 * counts as a removal plus an insertion rather than a change.
 */
object VelroDexReportDiffCallback {
    val ITEM_CALLBACK = object : DiffUtil.ItemCallback<VelroDexReport>() {
        override fun areItemsTheSame(oldItem: VelroDexReport, newItem: VelroDexReport) = oldItem == newItem
        override fun areContentsTheSame(oldItem: VelroDexReport, newItem: VelroDexReport) = oldItem == newItem
    }
}
