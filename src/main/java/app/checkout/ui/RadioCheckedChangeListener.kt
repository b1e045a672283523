/*
 * Routes radio-group changes for four screens through one listener class. Each constructor records
 * a kind number along with its screen, and onCheckedChanged casts the screen back according to
 * that kind. Order-preference choices go to the fragment's callback. Delivery choice toggles its
 * confirm button and schedule picker. The two filter screens recompute their buttons.
 */
package app.checkout.ui

import android.view.View
import android.widget.RadioGroup
import app.filter.DeliveryChoiceFragment
import app.filter.DeliveryFilterFragment
import app.filter.PriceFilterFragment
import com.app.dravano.R

/**
 * Radio-group listener shared by several screens; [kind] selects which screen's
 * handling runs for [target].
 */
class RadioCheckedChangeListener : RadioGroup.OnCheckedChangeListener {

    /**
     * Fixed by whichever constructor is used, 0 through 3, matching the branches of
     * onCheckedChanged.
     */
    val kind: Int
    val target: Any

    constructor(fragment: OrderPreferenceFragment) {
        kind = 0
        target = fragment
    }

    constructor(fragment: DeliveryChoiceFragment) {
        kind = 1
        target = fragment
    }

    constructor(fragment: PriceFilterFragment) {
        kind = 2
        target = fragment
    }

    constructor(fragment: DeliveryFilterFragment) {
        kind = 3
        target = fragment
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            0 -> {
                val fragment = target as OrderPreferenceFragment
                when (checkedId) {
                    R.id.rb_cancel_order -> {
                        fragment.orderPreferenceListener?.invoke("cancel_delivery")
                    }

                    R.id.rb_deliver_partial -> {
                        fragment.orderPreferenceListener?.invoke("partial_delivery")
                    }
                }
                // Runs on every change, even for a checked id matching neither option, and after
                // the callback when one is set.
                fragment.dismiss()
            }

            1 -> {
                val fragment = target as DeliveryChoiceFragment
                // Any selection enables confirm, and this listener never disables it again.
                if (!fragment.binding.confirmButton.isEnabled) {
                    fragment.binding.confirmButton.isEnabled = true
                }
                // The schedule-later picker is visible only while the third (Schedule) radio is checked.
                val isVisible = fragment.binding.thirdRadio.isChecked
                fragment.binding.scheduleLaterLayout.root.visibility =
                    if (isVisible) View.VISIBLE
                    else View.GONE
            }

            2 -> {
                val fragment = target as PriceFilterFragment
                fragment.updateApplyButton()
            }

            else -> {
                // Only kind 3 reaches here, since no constructor sets any other value.
                val fragment = target as DeliveryFilterFragment
                fragment.updateConfirmButton()
            }
        }
    }
}
