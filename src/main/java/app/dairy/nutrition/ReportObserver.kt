package app.dairy.nutrition

import androidx.lifecycle.Observer
import com.app.dravano.milkVertical.data.model.remote.velroDexReports.response.VelroDexReport
import com.app.dravano.milkVertical.data.model.remote.common.response.DairyReportsMonthGroup

/**
 * Observer shared by [VelroDexFragment]; [type] 0 handles the report list, any other value the header event.
 */
class ReportObserver(val fragment: VelroDexFragment, val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Type 0 expects a List of month groups. Any other value type fails this cast.
                val groups = value as List<DairyReportsMonthGroup<VelroDexReport>>
                for (group in groups) {
                    for (report in group.subItems) {
                        // Flag the last sub-attribute of the report's last attribute
                        report.velroDexAttribute.lastOrNull()?.subAttributes?.lastOrNull()?.lastOfLast = true
                    }
                }
                // The list is submitted only after every flag is set, so rows bind with their
                // final flag state.
                fragment.adapter.submitList(groups)
            }
            else -> {
                val header = fragment.mBinding.headerModel
                header.subtitleText.setText(fragment.getString(2131952346))
                header.titleText.setText(fragment.getString(2131952669))
            }
        }
    }
}
