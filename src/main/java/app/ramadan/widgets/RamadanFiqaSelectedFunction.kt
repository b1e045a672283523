/*
 * Applies a newly chosen fiqa. A repeat of the current value is ignored. Otherwise the fiqa is
 * stored in the view model and in preferences, and the alarms are rescheduled if notifications are
 * on.
 */
package app.ramadan.widgets

import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.models.ramadan.response.Fiqa
import com.app.dravano.v2.ui.ramadan.fragment.RamadanCategoriesFragment

class RamadanFiqaSelectedFunction(private val fragment: RamadanCategoriesFragment) : Function1<Fiqa, Unit> {
    override fun invoke(fiqa: Fiqa) {
        val receiver = fragment
        if (receiver.viewModel.fiqa.value != fiqa) {
            receiver.viewModel.fiqa.setValue(fiqa)
            PreferenceUtils.persistFiqa(fiqa.key)

            // If no timings are loaded yet, they are fetched first instead of the alarms being
            // scheduled directly.
            if (receiver.viewModel.ramadanNotificationOn.value == true) {
                if (receiver.viewModel.saharIftarTimingsLive.value.isNullOrEmpty()) {
                    receiver.viewModel.fetchSaharIftarTimings(false)
                } else {
                    receiver.viewModel.scheduleSaharIftarAlarms()
                }
            }
        }
    }
}
