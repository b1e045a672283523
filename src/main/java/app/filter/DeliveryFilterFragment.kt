/*
 * Shows a bottom sheet with a delivery-time radio group and a delivery-distance radio group. It
 * preselects options from the SearchRestaurantRequest stored under ARG_CURRENT_FILTERS, and passes
 * this fragment to the handlers for the groups, the header icon and the submit button. The getters
 * turn the checked radios into a time range and a distance, using -1 for no choice. The getters
 * read the binding, so they need the view to exist.
 */
package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.dravano.R
import app.checkout.ui.RadioCheckedChangeListener
import app.dairy.nutrition.ViewClickHandler
import app.databinding.RadioOptionsBinding4
import app.loyalty.rewards.ClickDispatcher
import com.app.dravano.data.network.SearchRestaurantRequest
import dravora.CheckedChangeHandler

class DeliveryFilterFragment : BaseBottomSheetFragment() {

    lateinit var binding: RadioOptionsBinding4
    /**
     * Null when the parent fragment does not implement OnFilterSelectedListener; it is resolved
     * once, on first access.
     */
    val parentListener: OnFilterSelectedListener? by lazy { parentFragment as? OnFilterSelectedListener }
    /**
     * Null when there are no arguments or the key is absent, and then no option is preselected.
     */
    val currentFilters: SearchRestaurantRequest? by lazy { arguments?.getParcelable("ARG_CURRENT_FILTERS") }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = RadioOptionsBinding4.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstGroup.setOnCheckedChangeListener(RadioCheckedChangeListener(this))
        binding.secondGroup.setOnCheckedChangeListener(CheckedChangeHandler(this))

        binding.headerLayout.apply {
            valueView.text = getString(2131953258)
            labelView.text = getString(R.string.calories_title)
            iconView.setOnClickListener(ViewClickHandler(this@DeliveryFilterFragment))
        }

        // Set current filter values if they exist
        currentFilters?.apply {
            // Only 30, 45 or 60 check a button; any other value leaves the group unchecked. For
            // example, 45 checks option5Radio, which getSelectedDeliveryTime reads back as 30 to
            // 45.
            when (deliveryTimeMax) {
                30 -> binding.option2Radio.isChecked = true
                45 -> binding.option5Radio.isChecked = true
                60 -> binding.option6Radio.isChecked = true
            }

            when (deliveryDistanceMax) {
                3f -> binding.option3Radio.isChecked = true
                5f -> binding.option4Radio.isChecked = true
                10f -> binding.option1Radio.isChecked = true
            }
        }

        binding.submitButton.setOnClickListener(ClickDispatcher(this))
    }

    /**
     * Returns -1f when no distance radio is checked.
     */
    fun getSelectedDistance() = when {
        binding.option3Radio.isChecked -> 3f
        binding.option4Radio.isChecked -> 5f
        binding.option1Radio.isChecked -> 10f
        else -> -1f
    }

    fun getSelectedDeliveryTime() = when {
        binding.option2Radio.isChecked -> 0 to 30
        binding.option5Radio.isChecked -> 30 to 45
        binding.option6Radio.isChecked -> 45 to 60
        else -> -1 to -1
    }

    /**
     * With nothing checked the checks compare -1 and -1f, so the button is disabled; checking only
     * option4Radio gives 5f and enables it.
     */
    fun updateConfirmButton() {
        binding.submitButton.isEnabled =
                getSelectedDeliveryTime().first > -1 || getSelectedDistance() > -1
    }

    interface OnFilterSelectedListener {
        fun onFilterSelected(
                fragment: BaseBottomSheetFragment,
                minTime: Int,
                maxTime: Int,
                distance: Float
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /** Which dashboard filter chip stands for this sheet. */
        const val FILTER_ID = 1
    }
}
