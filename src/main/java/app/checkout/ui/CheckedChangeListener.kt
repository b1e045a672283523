/*
 * One checked-change listener serves four screens. Each public constructor fixes a kind code and a
 * target, and onCheckedChanged casts the target back according to that code. Kind 0 handles the
 * delivery-instructions toggle, 1 refreshes a sheet's done button and 2 forwards a rider tip. Any
 * other kind hands the toggle to the notification settings sheet.
 */
package app.checkout.ui

import android.view.View
import android.widget.CompoundButton
import app.checkout.tasks.UpdatePawPointsUsageTask
import app.ramadan.widgets.RamadanNotificationSettingsSheet
import com.app.dravano.checkout.presentation.model.DeliveryInstructionsDialogData
import app.checkout.state.LocalRiderTip
import com.app.dravano.checkout.presentation.ui.view.widget.riderTipView.RiderTipView
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import kotlinx.coroutines.launch
import app.databinding.CardGroupBinding
import lifecycle.scope.scopeOf
import kotlin.text.isBlank

class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    val kind: Int
    val target: Any

    constructor(b: RiderTipView) : this(2, b)

    constructor(b: RamadanNotificationSettingsSheet) : this(3, b)

    constructor(b: DeliveryOptionsFragment) : this(0, b)

    constructor(b: DismissibleSheet) : this(1, b)

    /**
     * Private so that kind and target always stay paired; a mismatched pair would fail the cast in
     * onCheckedChanged.
     */
    private constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    override fun onCheckedChanged(b: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as DeliveryOptionsFragment
                val value: DeliveryInstructionsDialogData? = fragment.viewModel.deliveryInstructionsFlow.value
                // Nothing happens until the instructions flow holds a value.
                if (value != null) {
                    val i = 0
                    if (isChecked) {
                        val instructions = value.instructions
                        // Without saved instructions, ask for them first.
                        if (instructions == null || instructions.isEmpty()) {
                            fragment.showDeliveryInstructionsDialog()
                        } else {
                            val group = (fragment.binding as CardGroupBinding).instructionsGroup
                            // isChecked is true on this branch, so the group gets i, which is 0
                            // (View.VISIBLE).
                            group.visibility = if (!isChecked) View.GONE else i
                        }
                    } else {
                        val group = (fragment.binding as CardGroupBinding).instructionsGroup
                        // isChecked is false on this branch, so the group is hidden with GONE.
                        group.visibility = if (!isChecked) View.GONE else i
                    }
                    val model: CheckoutViewModel = fragment.viewModel
                    // Runs for both states once a value exists, even when the dialog was opened
                    // instead of showing the group; the new checked state is passed to the task.
                    scopeOf(model).launch(block = { UpdatePawPointsUsageTask(model, isChecked).run() })
                }
            }

            1 -> {
                (target as DismissibleSheet).updateDoneButtonState()
            }

            2 -> {
                val view = target as RiderTipView
                // Pairs the view's currently selected tip with the new checked state before
                // handing it to the view's listener.
                val tip = LocalRiderTip(view.selectedTip, isChecked)
                view.tipChangeListener.invoke(tip)
            }

            else -> {
                (target as RamadanNotificationSettingsSheet).onSettingToggled(b, isChecked)
            }
        }
    }
}
