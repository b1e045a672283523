/*
 * Shows an estimated-savings bar driven by a `LiveData` of `DiscountState`. `ShowDiscount` builds
 * a label followed by the formatted discount in bold and in the configured text colour, then makes
 * the bar visible. `HideDiscount` removes the bar from the layout. The text colour comes from the
 * `android:textColor` XML attribute, with `colorAccent` as the fallback. The background is fixed.
 */
package com.app.dravano.checkout.presentation.ui.view.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.databinding.AbstractRadioIconBinding
import com.app.dravano.R
import app.checkout.state.DiscountState
import com.app.dravano.utils.DataBindingUtils

class SavingsBarView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private var textColor =
        ContextCompat.getColor(context, com.app.dravano.R.color.colorAccent)
    private val backgroundColor =
        ContextCompat.getColor(context, R.color.black_grey_9)
    /**
     * `lazy` defers the string lookup until the first `ShowDiscount` state.
     */
    private val textBeforePrice by lazy {
        context.getString(R.string.checkout_estimated_savings_label)
    }
    private val binding: AbstractRadioIconBinding

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SavingsView,
            0, 0
        )

        try {
            // If the attribute is absent or reading throws, `textColor` keeps the `colorAccent`
            // value.
            textColor = typedArray.getColor(R.styleable.SavingsView_android_textColor, textColor)
        } catch (e: Exception) {
            // no-op
        } finally {
            typedArray.recycle()
        }
        binding = AbstractRadioIconBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // The background always comes from a fixed colour resource, never from attributes.
        setBackgroundColor(backgroundColor)
    }

    fun handleState(state: DiscountState) {
        when (state) {
            is DiscountState.ShowDiscount -> {
                val amount = state.discount
                // The label stays plain, while the space and price appended after it are both bold
                // and in `textColor`.
                binding.titleTextView.text = SpannableStringBuilder()
                    .append(textBeforePrice)
                    .color(textColor) {
                        bold {
                            append(
                                " ${
                                    DataBindingUtils.getPriceWithCurrency(
                                        context,
                                        amount.toFloat()
                                    )
                                }"
                            )
                        }
                    }
                // Setting visible again undoes a `GONE` left by an earlier `HideDiscount`.
                isVisible = true
            }
            is DiscountState.HideDiscount -> {
                // `GONE` removes the bar's space from the `ConstraintLayout` as well as hiding it.
                isGone = true
            }
        }
    }

    fun bind(
        lifecycleOwner: LifecycleOwner,
        stateLiveData: LiveData<DiscountState>
    ) {
        // `handleState` runs for each emission while the owner is at least STARTED, and on return
        // to STARTED with the latest value.
        stateLiveData.observe(lifecycleOwner) { handleState(it) }
    }
}
