/*
 * A bottom sheet with two switches, notifications and azan sound, seeded from its arguments. Each
 * change is reported through onToggleListener as a (notifications, azan) pair. The azan switch
 * follows the notifications switch, taking the same checked value and being enabled only while
 * notifications are on. updatingFlag suppresses the extra callback that this programmatic change
 * would cause.
 */
package app.ramadan.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.databinding.SwitchSettingsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import helpers.FragmentHelper

class RamadanNotificationSettingsSheet : BottomSheetDialogFragment() {

    private lateinit var binding: SwitchSettingsBinding

    /**
     * This is set by the caller before showing the sheet; if it is null, toggles only change the
     * sheet's own fields.
     */
    var onToggleListener: ((Boolean, Boolean) -> Unit)? = null
    private var updatingFlag = false
    private var notificationsOn: Boolean = true
    private var azanOn: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132017455)

        // Missing arguments or missing keys leave both values on.
        arguments?.let {
            notificationsOn = it.getBoolean("IS_NOTIFICATIONS_ON", true)
            azanOn = it.getBoolean("IS_AZAN_ON", true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentHelper.setUpDialog(this)
        binding = SwitchSettingsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The switches are checked before their listeners are attached, so the initial values
            // do not fire onSettingToggled.
            firstSwitch.isChecked = notificationsOn
            secondSwitch.isChecked = azanOn
            secondSwitch.setOnCheckedChangeListener(::onSettingToggled)
            firstSwitch.setOnCheckedChangeListener(::onSettingToggled)
            iconView.setOnClickListener { dismiss() }
        }
    }

    fun onSettingToggled(view: CompoundButton, isChecked: Boolean) {
        if (updatingFlag) return

        when (view.id) {
            binding.firstSwitch.id -> {
                notificationsOn = isChecked
                // Setting secondSwitch.isChecked below re-enters this method. The flag makes that
                // nested call return early, so the listener fires once, with azan equal to
                // notifications.
                updatingFlag = true
                azanOn = notificationsOn
                binding.secondSwitch.isEnabled = notificationsOn
                binding.secondSwitch.isChecked = notificationsOn
                onToggleListener?.invoke(notificationsOn, azanOn)
                updatingFlag = false
            }
            binding.secondSwitch.id -> {
                azanOn = isChecked
                onToggleListener?.invoke(notificationsOn, azanOn)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
