/*
 * Shows the voucher card on the checkout screen and redraws it from a stream of voucher states.
 * `bind` first attaches click listeners to the two buttons, then observes a `LiveData` of
 * `VoucherState`. Each emission goes through `handleState` to one of two render methods. Each
 * render method swaps the card background between two colours resolved at construction and
 * switches which of the two state layouts is visible. `handleState` is public, so a state can also
 * be pushed in directly without `bind`.
 */
package com.app.dravano.checkout.presentation.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.cart.ui.CheckoutClickListener
import app.cart.ui.VoucherClickListener
import app.cart.ui.SelectionState as VoucherEvent
import app.cart.ui.VoucherState
import app.databinding.FilterActionsBinding
import com.app.dravano.R
import com.google.android.material.card.MaterialCardView

class CheckoutVoucherView(context: Context, xmlAttrs: AttributeSet) :
    MaterialCardView(context, xmlAttrs) {

    private val binding: FilterActionsBinding
    private var notAppliedColor: Int = ContextCompat.getColor(context, R.color.black_grey_9)
    private var appliedColor: Int = ContextCompat.getColor(context, R.color.highlight_discount_color)

    init {
        binding = FilterActionsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Any `VoucherState` other than these two subtypes falls to `else` and leaves the card exactly
     * as it was last drawn.
     */
    fun handleState(state: VoucherState) {
        when (state) {
            is VoucherState.VoucherNotApplied -> setVoucherNotAppliedState(state)
            is VoucherState.VoucherApplied -> setVoucherAppliedState(state)
            else -> {}
        }
    }

    private fun setListeners(onEvent: (VoucherEvent) -> Unit) {
        // The listeners take an (Any?) -> Unit; kinds 1 and 2 pass only SelectionState values.
        @Suppress("UNCHECKED_CAST") val handler = onEvent as (Any?) -> Unit
        // Both buttons receive the same cast handler; only the listener class and the kind number
        // passed with it differ.
        binding.secondaryButton.setOnClickListener(VoucherClickListener(handler, 1))
        binding.primaryButton.setOnClickListener(CheckoutClickListener(handler, 2))
    }

    private fun setVoucherAppliedState(state: VoucherState.VoucherApplied) {
        setCardBackgroundColor(appliedColor)
        binding.titleText.text = state.voucherTitle
        // The message shows only when it is non-null and non-blank, so a message of "  " hides the
        // view. Text is written only while the view is visible, so a blank message leaves the old
        // text in the hidden view.
        binding.tvVoucherAppliedMessage.isVisible = state.voucherAppliedMessage.isNullOrBlank().not()
        if (binding.tvVoucherAppliedMessage.isVisible)
            binding.tvVoucherAppliedMessage.text = state.voucherAppliedMessage
        // The two state layouts are kept mutually exclusive: the applied state shows
        // `stateVoucherAdded` and hides `stateVoucherNotApplied`.
        binding.stateVoucherNotApplied.isVisible = false
        binding.stateVoucherAdded.isVisible = true
    }

    private fun setVoucherNotAppliedState(state: VoucherState.VoucherNotApplied) {
        setCardBackgroundColor(notAppliedColor)
        binding.tvVouchersCount.isVisible = state.voucherCount > 0
        binding.stateVoucherAdded.isVisible = false
        binding.stateVoucherNotApplied.isVisible = true
        // The applied message's visibility is set on its own in the applied state, so it has to be
        // hidden here explicitly.
        binding.tvVoucherAppliedMessage.isVisible = false
        binding.tvVouchersCount.isVisible = state.voucherCount > 0
        // The badge shows only for a positive count. For example, 3 displays "3", while 0 or a
        // negative count hides the badge and leaves its text untouched.
        if (binding.tvVouchersCount.isVisible)
            binding.tvVouchersCount.text = state.voucherCount.toString()
    }

    fun bind(
        lifecycleOwner: LifecycleOwner,
        onEvent: (VoucherEvent) -> Unit,
        voucherState: LiveData<VoucherState>
    ) {
        // Listeners are attached before observing. LiveData calls the observer only while
        // `lifecycleOwner` is at least STARTED and removes it when the owner is destroyed.
        setListeners(onEvent)
        voucherState.observe(lifecycleOwner) { handleState(it) }
    }
}
