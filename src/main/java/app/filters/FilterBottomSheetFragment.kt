/*
 * Shows the filter bottom sheet: it inflates a data-bound layout tied to FilterViewModel, seeds
 * each filter from the SearchRestaurantRequest passed in the arguments, and connects view-model
 * LiveData to the observer classes. FilterResultObserver moves the time picker and shows the
 * loading toast, DialogDismissObserver closes the sheet and hands the chosen filters out through
 * resultLiveData, and TimeChangeListener writes picker changes back into the schedule filter.
 */
package app.filters

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.dravano.extensions.partnerCategoryLazy
import app.databinding.ScrollSwitchBinding
import app.filter.BaseBottomSheetFragment
import app.viewmodel.ViewModelProviderHelper
import app.ui.ScrollChangeListener
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.SearchRestaurantRequest
import com.app.dravano.v2.common.enums.FilterDeliverySchedule
import partner.category.AllFilters
import partner.category.FilterViewModel

class FilterBottomSheetFragment : BaseBottomSheetFragment() {

    private val partnerCategory: PartnerCategory by partnerCategoryLazy()

    val viewModel: FilterViewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, FilterViewModel::class.java)
    }

    /**
     * Receives the applied AllFilters just before the sheet is dismissed, so callers observe it to
     * get the result.
     */
    val resultLiveData: MutableLiveData<AllFilters> = MutableLiveData()
    /**
     * Assigned in onCreateView; the observers and onViewCreated read it, so touching it before the
     * view exists throws.
     */
    lateinit var allFiltersBinding: ScrollSwitchBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ScrollSwitchBinding>(inflater, R.layout.content_food_all_filter_bottom_sheet, container, false)
        this.allFiltersBinding = binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Applies the bound view-model values now instead of waiting for the next frame.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached only if the schedule event object already holds a value here; otherwise
        // scheduled-time changes are never observed.
        viewModel.deliveryScheduleFilter.eventObject.get()?.scheduledTime?.observe(this, FilterResultObserver(this, 0))
        viewModel.dismissLiveData.observe(this, DialogDismissObserver(this, 0))
        viewModel.deliveryScheduleFilter.isLoading.observe(this, FilterResultObserver(this, 1))
        viewModel.filtersLiveData.observe(this, DialogDismissObserver(this, 1))

        // Restore the filters the sheet was opened with
        val currentFilters = arguments?.getParcelable<SearchRestaurantRequest>("ARG_CURRENT_FILTERS")
        arguments?.getParcelableArrayList<Parcelable>("ARG_CURRENT_CUISINES")
        viewModel.partnerCategory = partnerCategory
        val scheduleFilter = viewModel.deliveryScheduleFilter
        scheduleFilter.searchRequest = currentFilters
        scheduleFilter.setDeliverySchedule(FilterDeliverySchedule.NONE.get(currentFilters?.deliveryChoice ?: ""))
        // When no filters were passed, price, fee, delivery time and distance fall back to -1,
        // rating to 0 and the xoom flag to false.
        viewModel.priceFilter.setPrice(currentFilters?.priceCategory ?: -1)
        viewModel.deliveryChargesFilter.setDeliveryFee(currentFilters?.deliveryCharges ?: -1)
        viewModel.deliveryTimeFilter.setDeliveryTime(
            Pair(currentFilters?.deliveryTimeMin ?: -1, currentFilters?.deliveryTimeMax ?: -1)
        )
        viewModel.ratingFilter.setRating(currentFilters?.ratings ?: 0)
        viewModel.xoomFilter.isSelected.set(currentFilters?.xoom ?: false)
        viewModel.distanceFilter.setMaxDistance(currentFilters?.deliveryDistanceMax ?: -1.0f)

        // Picker edits go straight into the schedule filter's hour and minute.
        allFiltersBinding.sectionF.summaryItem.timePicker.setOnTimeChangedListener(
            TimeChangeListener(
                this
            )
        )
        val scrollView = allFiltersBinding.scroll
        scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollChangeListener(scrollView, this))
    }

    companion object {
        private const val MODE = 0
    }
}
