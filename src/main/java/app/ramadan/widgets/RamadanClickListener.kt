/*
 * One click handler serves three views of the categories screen, chosen by kind: 0 opens the
 * notification settings sheet, 1 opens the address screen, and any other value posts a calendar
 * PDF navigation event.
 */
package app.ramadan.widgets

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.viewmodel2.SingleEvent
import com.app.dravano.v2.ui.address.ActivityUserAddress
import com.app.dravano.v2.ui.ramadan.fragment.RamadanCategoriesFragment

class RamadanClickListener(private val fragment: RamadanCategoriesFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Unset live values default to on, so the sheet opens with both switches checked
                // before any choice is stored.
                val isNotificationsOn =
                    fragment.viewModel.ramadanNotificationOn.value ?: true
                val isAzanOn = fragment.viewModel.azanSoundOn.value ?: true

                RamadanNotificationSettingsSheet().apply {
                    arguments = Bundle().apply {
                        putBoolean("IS_NOTIFICATIONS_ON", isNotificationsOn)
                        putBoolean("IS_AZAN_ON", isAzanOn)
                    }
                    // Toggles in the sheet flow back through NotificationSettingsFunction into the
                    // view model and preferences.
                    onToggleListener = NotificationSettingsFunction(fragment)
                }.show(fragment.childFragmentManager, null)
            }
            1 -> {
                val intent = Intent(fragment.context, ActivityUserAddress::class.java)
                intent.putExtra("SOURCE_ADDRESS_FLOW", "Dashboard")
                fragment.startActivity(intent)
            }
            else -> {
                fragment.viewModel.navigationEvent.setValue(SingleEvent("NAVIGATE_TO_CALENDAR_PDF_SCREEN", null))
            }
        }
    }
}
