package app.ramadan.widgets

import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.models.ramadan.response.Fiqa
import com.app.dravano.v2.ui.ramadan.fragment.RamadanCategoriesFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callback bound to a fragment; invoke reads the receiver as that fragment.
 */
class RamadanFiqaSelectedFunction(fragment: RamadanCategoriesFragment) : FunctionReferenceImpl(1, fragment, RamadanCategoriesFragment::class.java, "onFiqaSelected", "onFiqaSelected(Lcom/app/dravano/v2/models/ramadan/response/Fiqa;)V", 0), Function1<Fiqa, Unit> {
    override fun invoke(fiqa: Fiqa) {
        val receiver = this.receiver as RamadanCategoriesFragment
        // Picking the current fiqa again does nothing, so alarms aren't rescheduled needlessly.
        if (receiver.viewModel.fiqa.value != fiqa) {
            receiver.viewModel.fiqa.setValue(fiqa)
            PreferenceUtils.persistFiqa(fiqa.key)

            // Alarms are redone only while notifications are on. With no timings loaded, they are
            // fetched first instead.
            if (receiver.viewModel.ramadanNotificationOn.value == true) {
                val timings = receiver.viewModel.saharIftarTimingsLive.value
                if (timings.isNullOrEmpty()) {
                    receiver.viewModel.fetchSaharIftarTimings(false)
                } else {
                    receiver.viewModel.scheduleSaharIftarAlarms()
                }
            }
        }
    }
}
