package app.dairy.adapter

import androidx.recyclerview.widget.DiffUtil
import com.app.dravano.milkVertical.data.model.remote.common.response.DairyReportsMonthGroup

class DairyReportsDiffCallback : DiffUtil.ItemCallback<DairyReportsMonthGroup<*>>() {
    override fun areItemsTheSame(
        oldItem: DairyReportsMonthGroup<*>,
        newItem: DairyReportsMonthGroup<*>
    ): Boolean {
        // Identity is full equality, so any edited group is diffed as a removal plus an insertion,
        // not an in-place update.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: DairyReportsMonthGroup<*>,
        newItem: DairyReportsMonthGroup<*>
    ): Boolean {
        return oldItem == newItem
    }
}
