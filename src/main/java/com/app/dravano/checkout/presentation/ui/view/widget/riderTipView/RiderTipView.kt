/*
 * Card for choosing a rider tip: a TipAdapter in the recycler holds the selection, and a checkbox
 * offers saving the tip for the next order. The view starts hidden until a caller shows it.
 * Setting selectedTip also enables or disables that checkbox, while the callback properties are
 * only stored here for callers to assign.
 */
package com.app.dravano.checkout.presentation.ui.view.widget.riderTipView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.checkout.state.LocalRiderTip
import app.checkout.state.RiderTip
import com.google.android.material.card.MaterialCardView
import app.binding.view.SpacingItemDecoration
import app.databinding.CheckableListBinding
import app.checkout.tip.TipAdapter
import app.util.TextViewUtils

class RiderTipView(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {

    val binding = CheckableListBinding.inflate(LayoutInflater.from(context), this, true)
    var minimumTipAmount: Int = 0
    var maximumTipAmount: Int = 0
    val tipAdapter = TipAdapter()

    /**
     * The getter asks the adapter each time, so this view keeps no copy of the selection; a null
     * tip counts as amount 0 and disables the checkbox.
     */
    var selectedTip: RiderTip?
        get() = tipAdapter.selectedTip
        set(value) {
            // Saving the tip for the next order only makes sense for a non-zero amount
            setSaveForNextEnabled((value?.amount ?: 0) > 0)
            tipAdapter.selectTip(value)
        }
    /**
     * The default no-op lambdas let these callbacks be invoked before a caller assigns them.
     */
    var onTipSelected: (LocalRiderTip) -> Unit = {}
    var onTipAmountChanged: (RiderTip, Int, Int) -> Unit = { _, _, _ -> }
    var tipChangeListener: (LocalRiderTip) -> Unit = {}

    private fun setSaveForNextEnabled(enabled: Boolean) = with(binding) {
        checkBox.isEnabled = enabled
    }

    var title: String = ""
        set(value) {
            field = value
            // The value is stored before it is pushed to the title TextView.
            TextViewUtils.setText(binding.titleTV, value)
        }

    fun isSaveForNextChecked(): Boolean = binding.checkBox.isChecked

    fun setSaveForNextOrder(checked: Boolean) {
        binding.checkBox.isChecked = checked
    }

    init {
        visibility = View.GONE
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(6, false))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
