/*
 * Takes the two switch states from the notification settings sheet and mirrors them into the view
 * model's live values and preferences. When notifications are on and not yet scheduled, it
 * schedules the Sahar/Iftar alarms, or fetches the timings first if none are loaded.
 */
package app.ramadan.widgets

import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.ui.ramadan.fragment.RamadanCategoriesFragment

class NotificationSettingsFunction(private val fragment: RamadanCategoriesFragment) : Function2<Boolean, Boolean, Unit> {
    override fun invoke(notificationsOn: Boolean, azanOn: Boolean) {
        val receiver = fragment

        receiver.viewModel.ramadanNotificationOn.setValue(notificationsOn)
        receiver.viewModel.azanSoundOn.setValue(azanOn)
        PreferenceUtils.persistRamadanNotificationOn(notificationsOn)
        PreferenceUtils.persistAzanSoundOn(azanOn)

        // Turning notifications off does nothing here beyond storing the two flags.
        if (notificationsOn && !PreferenceUtils.isNewRamadanNotificationsScheduled()) {
            if (!receiver.viewModel.saharIftarTimings.value.isNullOrEmpty()) {
                receiver.viewModel.scheduleSaharIftarAlarms()
            } else {
                receiver.viewModel.fetchSaharIftarTimings(true)
            }
        }
    }
}
