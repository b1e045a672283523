/*
 * Shows a bottom sheet with two independent choices: a price category (radioFour, radioFive and
 * radioSix give 1, 2 and 3) and a delivery charge (radioThree, radioOne and radioTwo give 50, 100
 * and 150). onViewCreated restores both from the arguments' SearchRestaurantRequest, then attaches
 * listener objects built on this fragment to both groups, the header icon and the save button.
 * Each getter returns -1 when its group has no selection, and updateApplyButton combines both
 * getters.
 */
package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.checkout.ui.RadioCheckedChangeListener
import app.databinding.FilterPanelBinding
import app.dairy.nutrition.ViewClickHandler
import app.loyalty.rewards.ClickDispatcher
import com.app.dravano.R
import com.app.dravano.data.network.SearchRestaurantRequest
import dravora.CheckedChangeHandler

class PriceFilterFragment : BaseBottomSheetFragment() {

    private val currentFilters: SearchRestaurantRequest? by lazy {
        arguments?.getParcelable(
            "ARG_CURRENT_FILTERS"
        )
    }

    val parentListener: PriceFilterListener? by lazy {
        parentFragment as? PriceFilterListener
    }

    /**
     * Set in onCreateView, so the getters and updateApplyButton must not run before it.
     */
    internal lateinit var binding: FilterPanelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondaryGroup.setOnCheckedChangeListener(RadioCheckedChangeListener(this))
        binding.primaryGroup.setOnCheckedChangeListener(CheckedChangeHandler(this))
        binding.header.apply {
            valueView.text = getString(R.string.heading_price)
            labelView.text = getString(R.string.filter_hint_price)
            iconView.setOnClickListener(ClickDispatcher(this@PriceFilterFragment))
        }

        // 1 checks radioFour and 2 checks radioFive. Any other value except 0, -1 and null
        // checks radioSix, which getPriceCategorySelection reads back as 3.
        val priceCategory = currentFilters?.priceCategory

        // 0 and -1 leave the price category unselected
        if (priceCategory == 1) {
            binding.radioFour.isChecked = true
        } else if (priceCategory == 2) {
            binding.radioFive.isChecked = true
        } else if (priceCategory != null && priceCategory != 0 && priceCategory != -1) {
            binding.radioSix.isChecked = true
        }

        val deliveryCharges = currentFilters?.deliveryCharges

        // The radios are not in value order: 50 is radioThree, 100 is radioOne and 150 is
        // radioTwo, mirrored by getDeliveryChargesSelection; any other amount leaves the group
        // unchecked.
        if (deliveryCharges == 50) {
            binding.radioThree.isChecked = true
        } else if (deliveryCharges == 100) {
            binding.radioOne.isChecked = true
        } else if (deliveryCharges == 150) {
            binding.radioTwo.isChecked = true
        }

        binding.saveButton.setOnClickListener(ViewClickHandler(this))
    }

    fun updateApplyButton() {
        // Enabled when at least one group has a choice; with only radioOne checked, 100 > -1
        // enables it, and with nothing checked both getters give -1 and disable it.
        binding.saveButton.isEnabled =
            getPriceCategorySelection() > -1 || getDeliveryChargesSelection() > -1
    }

    /**
     * Checked in the order radioTwo, radioOne, radioThree; the first checked radio wins.
     */
    fun getDeliveryChargesSelection() = when {
        binding.radioTwo.isChecked -> 150
        binding.radioOne.isChecked -> 100
        binding.radioThree.isChecked -> 50
        else -> -1
    }

    fun getPriceCategorySelection() = when {
        binding.radioSix.isChecked -> 3
        binding.radioFive.isChecked -> 2
        binding.radioFour.isChecked -> 1
        else -> -1
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /** Which dashboard filter chip stands for this sheet. */
        const val FILTER_ID = 2
    }

    interface PriceFilterListener {
        /**
         * The two Int parameters carry the same values that the two selection getters return.
         */
        fun onPriceSelected(fragment: BaseBottomSheetFragment, priceCategory: Int, deliveryCharges: Int)
    }
}
