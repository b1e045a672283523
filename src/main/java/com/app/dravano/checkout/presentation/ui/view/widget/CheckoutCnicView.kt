/*
 * Shows a card that prompts for a CNIC, flags it as missing, or shows the entered number with
 * dashes, depending on the CnicState pushed from a LiveData. bind routes taps on the card and on
 * its leading icon to one callback and renders each emitted state. The elevation captured at
 * construction is restored for the normal states, while the error state flattens the card and
 * draws a 1dp outline.
 */
package com.app.dravano.checkout.presentation.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.cart.ui.CnicState
import com.app.dravano.R
import com.google.android.material.card.MaterialCardView
import app.databinding.IconLabelBinding2
import app.dravano.extensions.dimenToPx

class CheckoutCnicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : MaterialCardView(context, attrs) {

    private val cnicTextColor by lazy {
        ContextCompat.getColor(context, 2131100430)

    }

    private val errorTextColor by lazy {
        ContextCompat.getColor(context, R.color.orangeRed)

    }

    private val addCnicText by lazy {
        with(context) { getString(R.string.add_cnic) }
    }

    private val cnicErrorText by lazy {
        with(context) { getText(R.string.enter_cnic_requisite) }
    }

    /**
     * Inflated during construction with attachToRoot true, so the label layout is added into this
     * card.
     */
    private val binding =
        IconLabelBinding2.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    private val initialCardElevation: Float

    /**
     * Read before any state can set elevation to 0, so Empty and CnicApplied can restore the
     * card's original elevation.
     */
    init {
        // initialize the elevation from the material card view property.
        initialCardElevation = this.cardElevation
    }

    fun bind(
        lifecycleOwner: LifecycleOwner,
        checkOutCnicState: LiveData<CnicState>, onEvent: () -> Unit
    ) {
        // Every emitted state goes through setVoucherState.
        checkOutCnicState.observe(lifecycleOwner) { setVoucherState(it) }
        setListeners(onEvent)
    }

    private fun setListeners(onAction: () -> Unit) {
        with(binding) {
            leadingIcon.setOnClickListener { onAction() }
            root.setOnClickListener { onAction() }
        }
    }

    private fun setCnicState(state: CnicState.CnicApplied) {
        with(binding) {
            // change the card elevation.
            this@CheckoutCnicView.cardElevation = initialCardElevation
            this@CheckoutCnicView.strokeWidth = 0
            caption.setTextColor(cnicTextColor)
            // Removes all dashes, then adds them back by length. "12345678" becomes "12345-678".
            // "1234512345671" becomes "12345-12345671" and then "12345-1234567-1", because index
            // 13 is counted after the first dash is added. Fewer than 6 characters are left as
            // they are.
            caption.text = StringBuilder(state.cnic.replace("-","")).apply {
                if (length >= 6 && length < 13) {
                    insert(5, "-")
                } else if (length >= 13) {
                    insert(5, "-")
                    insert(13, "-")
                }
            }.toString()
        }
    }

    fun setVoucherState(state: CnicState) {
        when (state) {
            is CnicState.Empty -> {
                with(binding) {
                    // change the card elevation.
                    this@CheckoutCnicView.cardElevation = initialCardElevation
                    this@CheckoutCnicView.strokeWidth = 0
                    caption.setTextColor(cnicTextColor)
                    caption.text = addCnicText
                }
            }

            is CnicState.Cleared -> {
                // Clears the elevation and draws a 1dp outline (converted by dimenToPx) in the
                // error colour; Empty and CnicApplied undo this by resetting the stroke width and
                // elevation.
                this.cardElevation = 0F
                this.strokeColor = errorTextColor
                this.strokeWidth = binding.root.dimenToPx(1f).toInt()
                with(binding) {
                    caption.setTextColor(errorTextColor)
                    caption.text = cnicErrorText
                }
            }

            is CnicState.CnicApplied -> {
                setCnicState(state)
            }
        }


    }

}
