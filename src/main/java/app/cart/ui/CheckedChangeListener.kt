/*
 * Routes a compound button's checked change to one of seven targets, picked by which public
 * constructor built the listener. Each constructor stores a kind number from 0 to 6 with an
 * untyped target. onCheckedChanged switches on that kind, casts the target back to its type, and
 * updates it.
 */
package app.cart.ui

import android.text.InputType
import android.widget.CompoundButton
import android.widget.EditText
import com.app.dravano.checkout.presentation.model.PaymentViewEvent as PaymentEvent
import app.ramadan.widgets.RamadanNotificationSettingsSheet
import app.subscription.SubscriptionDetailFragment
import com.app.dravano.v2.models.notification.NotificationSetting
import app.dairy.invoice.ToggleFragment
import java.time.DayOfWeek as DayOfWeekItem
import dravora.DairyDetailFragment

class CheckedChangeListener private constructor(
    private val kind: Int,
    private val target: Any?
) : CompoundButton.OnCheckedChangeListener {
    /**
     * A null callback is allowed, and toggles are then ignored.
     */
    constructor(fn: ((PaymentEvent) -> Unit)?) : this(0, fn)
    constructor(editText: EditText) : this(1, editText)
    constructor(fragment: DairyDetailFragment) : this(2, fragment)
    constructor(fragment: ToggleFragment) : this(3, fragment)
    constructor(fragment: SubscriptionDetailFragment) : this(4, fragment)
    constructor(setting: NotificationSetting) : this(5, setting)
    constructor(sheet: RamadanNotificationSettingsSheet) : this(6, sheet)

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val fn = target as ((PaymentEvent) -> Unit)?
                fn?.invoke(PaymentEvent.PartialPaymentCheck(isChecked))
            }
            1 -> {
                val editText = target as EditText
                // Checked shows the password in plain text, unchecked masks it again.
                if (isChecked) {
                    editText.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    editText.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                // Puts the cursor at the end of the text after the input type is switched.
                editText.setSelection(editText.text.length)
            }
            2 -> {
                val fragment = target as DairyDetailFragment
                // The button's tag must hold a day index as text, for example "0" for MONDAY in
                // DayOfWeek.values(). Any tag that is not a number, or an index above 6, throws.
                if (fragment.showDays && buttonView.tag != null) {
                    val index = buttonView.tag.toString().toInt()
                    val item = DayOfWeekItem.values()[index]
                    val frequencies = fragment.viewModel.frequencies
                    @Suppress("UNCHECKED_CAST")
                    val list = frequencies.value as ArrayList<DayOfWeekItem>?
                    list?.let {
                        // Adding does not check for duplicates, and remove drops only the first
                        // match.
                        if (isChecked) it.add(item) else it.remove(item)
                    }
                    // Writes the same list instance back. When the list is null, null is stored
                    // and the payment options are still fetched.
                    frequencies.setValue(list)
                    fragment.viewModel.fetchPaymentOptions()
                }
            }
            3 -> {
                val fragment = target as ToggleFragment
                // The partial payment flag is stored even when no payment is selected, but the
                // button text is refreshed only when one is selected.
                fragment.viewModel.partialPayment = isChecked
                val resource = fragment.viewModel.selectedPayment.value
                if (resource != null) {
                    val invoice = fragment.viewModel.invoiceLiveData.value
                    val partialWallet = invoice?.partialWallet
                    fragment.binding.actionButton.setText(
                        fragment.getPayButtonText(resource, partialWallet)
                    )
                }
            }
            4 -> {
                val fragment = target as SubscriptionDetailFragment
                val fab = fragment.viewModel.loadingFlag
                // Either way, the flag ends up equal to isChecked.
                if (!isChecked) {
                    fab.set(false)
                } else if (!fab.get()) {
                    fab.set(true)
                }
                // When the subscription info is null, autoRenew is not stored, but checkForChanges
                // still runs.
                fragment.viewModel.subscriptionInfoLiveData.value?.autoRenew = isChecked
                fragment.viewModel.checkForChanges()
            }
            5 -> {
                val setting = target as NotificationSetting
                setting.value = isChecked
                setting.changed = true
            }
            else -> {
                val sheet = target as RamadanNotificationSettingsSheet
                sheet.onSettingToggled(buttonView, isChecked)
            }
        }
    }
}
