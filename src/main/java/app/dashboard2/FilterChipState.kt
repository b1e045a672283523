package app.dashboard2

import app.databinding.ChipFilterBinding5
import app.filter.CuisineFilterFragment
import app.filter.DeliveryFilterFragment
import app.filter.PriceFilterFragment
import app.filter.RatingsFilterFragment
import com.google.android.material.chip.Chip

/**
 * A filter chip's checked state shows whether its filter ([filterId], a sheet's FILTER_ID) is
 * active, so a tap is undone: the chip is set back to the chips' view model flag, with null
 * counting as unchecked. Setting it fires the listener again only if the state changed.
 */
fun ChipFilterBinding5.onFilterStateChanged(chip: Chip, filterId: Int, checked: Boolean) {
    val model = mViewModel ?: return
    val active = when (filterId) {
        DeliveryFilterFragment.FILTER_ID -> model.hasDeliveryTimeFilter
        PriceFilterFragment.FILTER_ID -> model.hasPriceFilter
        CuisineFilterFragment.FILTER_ID -> model.hasCuisinesFilter
        RatingsFilterFragment.FILTER_ID -> model.hasRatingsFilter
        else -> model.hasDeliveryChoiceFilter
    }.value ?: false
    if (checked != active) chip.isChecked = active
}
