/*
 * Diffs month groups for a ListAdapter using equals for both checks. A group whose equals result
 * changes is therefore treated as a removed item plus an inserted one, never as the same item with
 * new content.
 */
package app.dairy.adapter

import androidx.recyclerview.widget.DiffUtil
import com.app.dravano.milkVertical.data.model.remote.common.response.DairyReportsMonthGroup

class DairyReportsDiffCallback<T : DairyReportsMonthGroup.IParentExpansionListener> :
    DiffUtil.ItemCallback<DairyReportsMonthGroup<T>>() {
    override fun areItemsTheSame(
        oldItem: DairyReportsMonthGroup<T>,
        newItem: DairyReportsMonthGroup<T>
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: DairyReportsMonthGroup<T>,
        newItem: DairyReportsMonthGroup<T>
    ): Boolean {
        return oldItem == newItem
    }
}
