package partner.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.dravano.data.enums.PartnerCategory

/**
 * State of the partner filter sheet: one filter per section, the Xoom switch, and two signals to
 * the sheet, dismiss and the filters applied by the apply button.
 *
 * The sheet's fragment and its layout name some members differently; the second names below are
 * the same objects, so a value written under one name is observed under the other.
 */
class FilterViewModel : ViewModel() {

    /** Category whose partners are filtered; set by the sheet when it opens. */
    var partnerCategory: PartnerCategory? = null

    val menuPriceFilter = MenuPriceFilter()
    val ratingFilter = RatingFilter()
    val deliveryTimeFilter = DeliveryTimeFilter()
    val deliveryFeeFilter = DeliveryFeeFilter()
    val deliveryScheduleFilter = DeliveryScheduleFilter()
    val maxDistanceFilter = MaxDistanceFilter()

    /** The Xoom-only switch. */
    val switchFilter = PartnerCategoryViewModel()

    /** Set to true by the close button. */
    val dismissSignal = MutableLiveData<Boolean>()

    /** Set by the apply button with the chosen filters. */
    val appliedFilters = MutableLiveData<AllFilters>()

    val priceFilter: MenuPriceFilter get() = menuPriceFilter
    val deliveryChargesFilter: DeliveryFeeFilter get() = deliveryFeeFilter
    val distanceFilter: MaxDistanceFilter get() = maxDistanceFilter
    val xoomFilter: PartnerCategoryViewModel get() = switchFilter
    val dismissLiveData: LiveData<Boolean> get() = dismissSignal
    val filtersLiveData: LiveData<AllFilters> get() = appliedFilters
}
