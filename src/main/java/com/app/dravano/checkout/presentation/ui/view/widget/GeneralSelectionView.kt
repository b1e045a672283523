/*
 * Shows a selectable checkout option card whose title, info text, icon choice and colours are read
 * from XML attributes when the view is inflated. `bind` collects a `Flow` of selection states
 * while the owner is STARTED and redraws on every state. There are three states: nothing chosen,
 * which restores title, info and icon; an option chosen, which shows its text; and a default
 * selection, which draws an error stroke and the error text. Both click listeners are built from
 * this view itself, while `onClickAction` stays null until `bind` assigns it.
 */
package com.app.dravano.checkout.presentation.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.callback.ClickActionListener
import app.dravano.clickhandler.ClickDispatcher
import app.databinding.IconTextBinding8
import app.dravano.extensions.dimenToPx
import com.app.dravano.R
import app.checkout.state.SelectionState as GeneralSelectionState
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GeneralSelectionView(context: Context, attrs: AttributeSet) :
    MaterialCardView(context, attrs) {

    /**
     * This default and `errorColor` below are used only when the XML omits the matching colour
     * attribute.
     */
    private var normalTextColor: Int = ContextCompat.getColor(context, R.color.black)
    private var errorColor: Int = ContextCompat.getColor(context, R.color.error_color)
    private var title: String? = null
    private var errorText: String? = null
    private var infoText: String? = null
    /**
     * Holds one of two drawables, picked from the icon attribute in `init`.
     */
    private var iconResId: Int? = null
    private val binding: IconTextBinding8
    var onClickAction: (() -> Unit)? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.OrderPreferenceView,
            0, 0
        )
        try {
            // An icon attribute value of 1 picks the clock drawable. Any other value, including a
            // missing attribute that reads as 0, picks the delivery drawable.
            iconResId =
                if (typedArray.getInteger(
                        R.styleable.OrderPreferenceView_icon,
                        0
                    ) == 1
                ) R.drawable.ic_clock else R.drawable.ic_delivery
            // `getString` returns null when the attribute is absent, so `title`, `errorText` and
            // `infoText` may each be null.
            title = typedArray.getString(R.styleable.OrderPreferenceView_title)
            errorText = typedArray.getString(R.styleable.OrderPreferenceView_error)
            infoText = typedArray.getString(R.styleable.OrderPreferenceView_info)
            normalTextColor =
                typedArray.getColor(R.styleable.OrderPreferenceView_normalColor, normalTextColor)
            errorColor = typedArray.getColor(R.styleable.OrderPreferenceView_errorColor, errorColor)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycling in `finally` returns the `TypedArray` even when reading throws.
            typedArray.recycle()
        }

        binding = IconTextBinding8.inflate(LayoutInflater.from(context), this, true)
        binding.firstLabel.text = this.title
        // With no info attribute, `tvInfo` keeps whatever visibility the layout gives it.
        if (this.infoText != null) {
            binding.tvInfo.isVisible = true
            binding.tvInfo.text = this.infoText
        }
        // The info icon is shown only when the delivery drawable was chosen, never for the clock.
        if (this.iconResId == R.drawable.ic_delivery) {
            binding.icInfoIcon.isVisible = true
        }
        // Both listeners get this view rather than a callback.
        binding.thirdIcon.setOnClickListener(ClickDispatcher(this))
        binding.root.setOnClickListener(ClickActionListener(this))
    }

    private fun updateState(state: GeneralSelectionState) {
        when (state) {
            is GeneralSelectionState.NoneSelected -> setInitialState(state)
            is GeneralSelectionState.SelectedOption -> setOptionState(state)
            is GeneralSelectionState.DefaultSelection -> setErrorState(state)
        }
    }

    private fun setErrorTextAndBorderColor(state: GeneralSelectionState) {
        // Only `DefaultSelection` gets the error stroke. Other states set the width to 0, which
        // hides the stroke without resetting its colour.
        if (state is GeneralSelectionState.DefaultSelection) {
            setStrokeColor(errorColor)
            // 1f is converted by `dimenToPx` and truncated to an `Int` pixel width.
            strokeWidth = binding.root.dimenToPx(1f).toInt()
            binding.thirdLabel.setTextColor(errorColor)
        } else {
            strokeWidth = 0
            binding.thirdLabel.setTextColor(normalTextColor)
        }
    }

    private fun setInitialState(state: GeneralSelectionState.NoneSelected) {
        setErrorTextAndBorderColor(state)
        binding.firstLabel.text = this.title
        // With no info attribute this sets null, which a `TextView` shows as empty.
        binding.tvInfo.text = infoText
        // `secondIcon` is only ever set here, so the chosen drawable appears only after a
        // `NoneSelected` state arrives.
        iconResId?.let {
            binding.secondIcon.setImageResource(it)
        }
    }

    private fun setOptionState(state: GeneralSelectionState.SelectedOption) {
        setErrorTextAndBorderColor(state)
        // The option text replaces any error text shown earlier in `thirdLabel`.
        binding.thirdLabel.text = state.selectedOption
    }

    private fun setErrorState(state: GeneralSelectionState) {
        setErrorTextAndBorderColor(state)
        // When the error attribute is missing, `errorText` is null and the label shows empty.
        binding.thirdLabel.text = errorText
    }

    fun bind(
        lifecycleOwner: LifecycleOwner,
        state: Flow<GeneralSelectionState>,
        onClick: () -> Unit
    ) {
        // The coroutine lives in the owner's `lifecycleScope`. `repeatOnLifecycle` cancels
        // collection below STARTED and starts collecting the flow again on return. `collectLatest`
        // would cancel an unfinished `updateState`, but `updateState` does not suspend.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collectLatest(::updateState)
            }
        }
        this.onClickAction = onClick
    }
}
