/*
 * Reacts to dashboard LiveData emissions, with mode deciding how the untyped value is cast and
 * handled: 0 a loading state, 1 an empty-state flag, 2 a chosen filter chip, and any other value
 * the AllFilters result of the full filter sheet. Single-filter choices open a dialog seeded with
 * the view model's current filters under "ARG_CURRENT_FILTERS", while the Xoom toggle and the full
 * sheet's result write into those filters directly. Each direct write resets page to 1, stores the
 * filters with setValue and then calls reloadPartners, so the list reloads from its first page.
 * The full sheet subscribes a mode 3 instance of this class to its own result, so that result
 * comes back through the else branch.
 */
package app.dashboard2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.analytics.EventsManager
import app.cardinput.NotifyLaunchFragment
import app.dravano.extensions.replaceFragment
import app.dravano.extensions.withPartnerCategory
import app.filter.DeliveryChoiceFragment
import app.filter.DeliveryFilterFragment
import app.filter.PriceFilterFragment
import app.filter.RatingsFilterFragment
import app.filters.FilterBottomSheetFragment
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.SearchRestaurantRequest
import com.app.dravano.v2.models.restaurant.Cuisine
import com.app.dravano.v2.ui.food.FoodFilter
import partner.category.AllFilters

/**
 * Each branch casts t unchecked, so pairing a mode with the wrong LiveData fails with
 * ClassCastException.
 */
class DashboardEventObserver(val fragment: DashboardFoodFragment, val mode: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                val state: Constants.LoadingState = t as Constants.LoadingState

                // The launch notice is shown only for stores with no active filter, and a null
                // hasAnyFilter counts as no filter; an empty result for a filtered search falls
                // through to hiding the content frame instead.
                if (fragment.partnerCategory.isStore && fragment.viewModel.hasAnyFilter.value != true
                    && state == Constants.LoadingState.EMPTY_WITH_ACTION
                ) {
                    fragment.dashboardFoodBinding.contentFrame.visibility = View.VISIBLE
                    fragment.dashboardFoodBinding.screenInfo.hideSkeletons()
                    fragment.replaceFragment(NotifyLaunchFragment().withPartnerCategory(fragment.partnerCategory), R.id.fLMainContainer)
                    // Returning here keeps the shared fallback below from hiding the frame that
                    // was just made visible.
                    return
                }
                fragment.dashboardFoodBinding.contentFrame.visibility = View.GONE
                return
            }
            1 ->{
                (t as Boolean)
                // True selects the no-results icon and text; false builds the generic empty text,
                // filling its format slot with the restaurants string for FOOD and the stores
                // string for every other category.
                if (t) {
                    fragment.dashboardFoodBinding.screenInfo.setEmptyMessage(
                        R.drawable.ic_no_result,
                        fragment.resources.getString(R.string.uh_no_results_found)
                    )
                } else {
                    fragment.dashboardFoodBinding.screenInfo.setEmptyMessage(
                        R.drawable.ic_open_box_food,
                        String.format(
                            fragment.getString(R.string.text_empty_state_partner),
                            if (fragment.partnerCategory == PartnerCategory.FOOD) fragment.getString(R.string.restaurants) else fragment.getString(R.string.stores)
                        )
                    )
                }
            }
            2 -> {
                (t as FoodFilter?)?.let { filter ->
                    when (filter) {
                        FoodFilter.DELIVERY -> {
                            // The delivery, time, price and rating dialogs are all built the same
                            // way: the current filters, possibly null, go into the bundle under
                            // ARG_CURRENT_FILTERS, and the dialog is shown on the child fragment
                            // manager with the "filter" tag.
                            val currentFilters = fragment.viewModel.filters.value
                            DeliveryChoiceFragment()
                                .apply {
                                    arguments = Bundle().apply {
                                        putParcelable("ARG_CURRENT_FILTERS", currentFilters)
                                    }
                                }
                                .show(fragment.childFragmentManager, "filter")
                        }
                        FoodFilter.TIME -> {
                            val searchCriteria = fragment.viewModel.filters.value
                            DeliveryFilterFragment()
                                .apply {
                                    arguments = Bundle().apply {
                                        putParcelable("ARG_CURRENT_FILTERS", searchCriteria)
                                    }
                                }
                                .show(fragment.childFragmentManager, "filter")
                        }
                        FoodFilter.PRICE -> {
                            val searchCriteria = fragment.viewModel.filters.value
                            PriceFilterFragment()
                                .apply {
                                    arguments = Bundle().apply {
                                        putParcelable("ARG_CURRENT_FILTERS", searchCriteria)
                                    }
                                }
                                .show(fragment.childFragmentManager, "filter")
                        }
                        FoodFilter.XOOM -> {
                            // apply sets page to 1 on the live filters object in place before the
                            // toggle, so the reload starts from the first page; nothing is changed
                            // when filters holds null.
                            val searchDetails = fragment.viewModel.filters.apply {
                                value?.page = 1
                            }.value
                            searchDetails?.let {
                                val xoom = it.xoom
                                // Example: xoom false becomes true, while the tracked value is
                                // "false", the state read before the toggle.
                                it.xoom = !xoom
                                val eventsManager = EventsManager.instance
                                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                                eventsManager
                                    .trackFilters(
                                        "Xoom",
                                        "$xoom",
                                        fragment.getScreenTitle()
                                    )
                            }
                            // setValue re-emits the same mutated object so observers see the
                            // change; like any LiveData.setValue it must run on the main thread,
                            // and it runs even when the filters were null.
                            fragment.viewModel.filters.setValue(searchDetails)
                            fragment.viewModel.reloadPartners()
                        }
                        FoodFilter.RATING -> {
                            val currentFilters = fragment.viewModel.filters.value
                            RatingsFilterFragment()
                                .apply {
                                    arguments = Bundle().apply {
                                        putParcelable("ARG_CURRENT_FILTERS", currentFilters)
                                    }
                                }
                                .show(fragment.childFragmentManager, "filter")
                        }
                        FoodFilter.ALL -> {
                            // The full sheet gets the partner category name, the current filters
                            // and a copy of the cuisine list, which is empty when cuisines has no
                            // value.
                            val searchRequest: SearchRestaurantRequest? =
                                fragment.viewModel.filters.value

                            val cuisineList = fragment.viewModel.cuisines.value

                            val bottomSheetFilter: FilterBottomSheetFragment =
                                FilterBottomSheetFragment()
                                    .apply {
                                        arguments = Bundle().apply {
                                            putString("partner_type", fragment.partnerCategory.name)
                                            putParcelable("ARG_CURRENT_FILTERS", searchRequest)
                                            putParcelableArrayList(
                                                "ARG_CURRENT_CUISINES",
                                                ArrayList<Cuisine>().apply {
                                                    if (cuisineList != null) {
                                                        addAll(cuisineList)
                                                    }
                                                }
                                            )
                                        }
                                        // the sheet itself owns the result subscription
                                        resultLiveData.observe(
                                            this,
                                            DashboardEventObserver(fragment, 3)
                                        )
                                    }
                            bottomSheetFilter.show(fragment.childFragmentManager, "filter")
                        }
                        FoodFilter.CUISINES -> {
                            // The cuisines sheet comes from the fragment rather than being built
                            // here, so no current filters are passed to it from this branch.
                            fragment.cuisinesSheet.show(fragment.childFragmentManager, "filter")
                        }
                    }
                }
            }
            else -> {
                // The AllFilters result overwrites each field of the current filters in place; if
                // filters holds null, every assignment is skipped, yet setValue(null) and
                // reloadPartners still run.
                fragment.viewModel.filters.apply {
                    t as AllFilters
                    value?.deliveryChoice = t.deliveryType
                    value?.scheduleLater = t.deliveryScheduleTime
                    value?.xoom = t.isXoomSelected
                    value?.ratings = t.rating
                    value?.priceCategory = t.menuPrice
                    value?.deliveryCharges = t.deliveryFee
                    // The delivery time range arrives as a pair converted with toInt, first into
                    // the minimum and second into the maximum.
                    value?.deliveryTimeMin = t.deliveryTime.first.toInt()
                    value?.deliveryTimeMax = t.deliveryTime.second.toInt()
                    value?.deliveryDistanceMax = t.maxDeliveryDistance
                    value?.page = 1
                    setValue(value)
                    fragment.viewModel.reloadPartners()
                }
            }
        }
    }
}
