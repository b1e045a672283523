/*
 * Supplies the DiffUtil callback for the report list. Both checks compare whole reports with
 * equals, so a report whose fields change is treated as one item removed and another inserted, not
 * as an update in place.
 */
package app.cyvolia

import androidx.recyclerview.widget.DiffUtil
import com.app.dravano.milkVertical.data.model.remote.cyvoLiaReports.response.CyvoLiaReport

object CyvoLiaDiff {
    val itemCallback = object : DiffUtil.ItemCallback<CyvoLiaReport>() {
        override fun areItemsTheSame(
            oldItem: CyvoLiaReport,
            newItem: CyvoLiaReport
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CyvoLiaReport,
            newItem: CyvoLiaReport
        ): Boolean {
            return oldItem == newItem
        }

    }
}
