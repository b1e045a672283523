package com.app.dravano.checkout.presentation.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.app.dravano.R
import com.google.android.material.card.MaterialCardView
import app.databinding.SettingsBinding
import app.dravano.extensions.dimenToPx
import app.checkout.state.SelectPaymentState

/**
 * There is only the XML constructor, so this view is created by layout inflation.
 */
class CheckoutPaymentView(context: Context, xmlAttrs: AttributeSet) :
    MaterialCardView(context, xmlAttrs) {

    private val errorTextColor by lazy {
        ContextCompat.getColor(context, R.color.orangeRed)

    }

    private val textColor by lazy {
        ContextCompat.getColor(context, 2131100430)

    }
    private val binding = SettingsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /** The view's own layout; the checkout payment screen wires the partial-payment toggle. */
    val viewBinding: SettingsBinding get() = binding

    /** Shows [state] the way the "selectPaymentState" layout attribute does. */
    fun updateVoucherState(state: SelectPaymentState) = handleState(this, state)

    companion object {
        // This lets a layout set "selectPaymentState" directly. The matching setter below sets
        // every group's visibility itself, so no earlier state leaks through.
        @BindingAdapter("selectPaymentState")
        @JvmStatic
        fun handleState(view: CheckoutPaymentView, state: SelectPaymentState) {
            when (state) {
                is SelectPaymentState.PaymentMethodSelected -> {
                    view.setSelectedPaymentMethod(state)
                }
                is SelectPaymentState.PaymentMethodWithPartialPayment -> {
                    view.setSelectedPaymentMethodAlongPartialPayment(state)
                }
                is SelectPaymentState.SelectPaymentMethod -> {
                    view.setSelectPaymentMethod(state)
                }
            }
        }
    }


    /**
     * Show only the prompt to select a payment option, highlighting the border when requested.
     *
     * @param state [SelectPaymentState.SelectPaymentMethod]
     */
    private fun setSelectPaymentMethod(state: SelectPaymentState.SelectPaymentMethod) {
        // A 1dp error stroke and error-colored prompt mark that no method is chosen. Otherwise
        // resetStyle clears both.
        if (state.highlightBorder) {
            strokeColor = errorTextColor
            strokeWidth = binding.root.dimenToPx(1f).toInt()
            binding.tvSelectPaymentMethod.setTextColor(errorTextColor)
        } else {
            resetStyle()
        }
        binding.partialPaymentGroup.visibility = GONE
        binding.tvPaymentMethod.visibility = GONE
        binding.paymentMsgGroup.visibility = GONE
        setIcon(null)
        binding.tvSelectPaymentMethod.visibility = VISIBLE
    }


    /**
     * Set the payment method selected on the view and show it to the user.
     *
     * @param state [SelectPaymentState.PaymentMethodSelected]
     */
    private fun setSelectedPaymentMethod(state: SelectPaymentState.PaymentMethodSelected) {
        binding.partialPaymentGroup.visibility = GONE
        binding.tvSelectPaymentMethod.visibility = GONE
        binding.tvPaymentMethod.visibility = VISIBLE
        with(binding.paymentMsgGroup) {
            // The message row is shown only for a non-null, non-blank message.
            visibility = if (state.paymentMsg.isNullOrBlank().not()) VISIBLE else GONE
        }
        // This reads the visibility set just above, so the text is assigned only when there is a
        // message to show.
        if (binding.paymentMsgGroup.isVisible) {
            binding.valueView.text = state.paymentMsg
        }
        binding.tvPaymentMethod.text = state.selectedMethod
        setIcon(state.cardImg)
        resetStyle()
    }

    /**
     * Set the selected payment method along with the partial payment in different text views and
     * display it to the user
     *
     * @param state [SelectPaymentState.PaymentMethodWithPartialPayment]
     */
    private fun setSelectedPaymentMethodAlongPartialPayment(state: SelectPaymentState.PaymentMethodWithPartialPayment) {
        binding.tvSelectPaymentMethod.visibility = GONE
        binding.paymentMsgGroup.visibility = GONE
        binding.tvPaymentMethod.visibility = VISIBLE
        binding.partialPaymentGroup.visibility = VISIBLE
        binding.tvPaymentMethod.text = state.selectedMethod
        binding.titleView.text = state.partialPaymentMsg
        binding.toggle.isChecked = state.isPartialPaymentChecked
        setIcon(state.cardImg)
        resetStyle()
    }


    /**
     * Set the icon of the payment method chosen by the user on the left side of the view.
     *
     * @param drawable an optional drawable resource id; the icon is hidden when it is null.
     */
    fun setIcon(@DrawableRes drawable: Int?) {
        // A null id hides the icon and leaves its previous image in place.
        binding.ivIcon.isVisible = drawable != null
        drawable?.let { binding.ivIcon.setImageResource(it) }
    }


    /**
     * Reset the [CheckoutPaymentView] style.
     *
     */
    fun resetStyle() {
        // Only the width is reset. The stroke color stays, but it is not drawn at width 0.
        strokeWidth = 0
        binding.tvSelectPaymentMethod.setTextColor(textColor)
    }

}
