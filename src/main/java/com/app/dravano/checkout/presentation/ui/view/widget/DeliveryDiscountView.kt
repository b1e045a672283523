/*
 * Shows a card row for a delivery discount; the layout is inflated into the card itself. It
 * exposes a click hook for its use-now button. Its private helpers switch the button's visibility,
 * the row background and which of two icons is shown.
 */
package com.app.dravano.checkout.presentation.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.ActionRowBinding
import com.app.dravano.R
import app.checkout.state.LoadState
import com.google.android.material.card.MaterialCardView

class DeliveryDiscountView(context: Context, xmlAttrs: AttributeSet) :
    MaterialCardView(context, xmlAttrs) {

    private val binding: ActionRowBinding
    private val highlightColor: Int

    init {
        // The resolved colour is not used.
        ContextCompat.getColor(context, R.color.brand_green)
        // Resolved once at construction and reused as the row background in the applied-discount
        // state.
        highlightColor = ContextCompat.getColor(context, R.color.highlight_discount_color)
        binding = ActionRowBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private fun setAppliedDiscount(state: LoadState.Failed) {
        // `GONE` hides the button and also removes its space from the layout.
        binding.btnUseNow.visibility = GONE
        binding.root.setBackgroundColor(highlightColor)
        // Always throws.
        throw NullPointerException()
    }

    private fun setApplyDiscountState(state: LoadState.Loading) {
        binding.btnUseNow.visibility = VISIBLE
        // Always throws.
        throw NullPointerException()
    }

    private fun setDeliveryOrCheck(useAble: Boolean) {
        // The two icons are always toggled opposite to each other: true shows the delivery icon,
        // false shows the check icon.
        binding.ivDelivery.visibility = if (useAble) VISIBLE else GONE
        binding.ivCheck.visibility = if (useAble) GONE else VISIBLE
    }

    /**
     * A view holds a single click listener, so each call replaces the previous one on `btnUseNow`.
     */
    fun setOnUseNowClickListener(listener: View.OnClickListener) {
        binding.btnUseNow.setOnClickListener(listener)
    }
}
