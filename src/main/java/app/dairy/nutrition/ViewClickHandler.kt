/*
 * Routes clicks from many unrelated screens through a single View.OnClickListener. Each
 * constructor stores the owning object in target and a fixed code in type, and onClick switches on
 * that code, casts target back to the matching class and runs that screen's action. The pairing
 * made by the constructor is what keeps every cast valid, so a code and its target class must
 * always change together. Most branches either close a sheet or dialog, sometimes reporting
 * RESULT_OK to its presenter, or apply a home-page filter by logging it to the analytics tracker
 * and then notifying the parent listener. The rest drive view models or navigation.
 */
package app.dairy.nutrition

import account.tab.ui.AccountTabMenuModel
import android.app.Activity
import app.address.picker.AreaSearchFragment
import app.address.picker.CitySelectCallback
import app.address.picker.DeliveryAreaMapFragment
import app.address.picker.LocationPermissionFragment
import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import base.BaseBottomSheet
import app.cart.remote.SelectionDialogFragment
import com.app.dravano.milkVertical.data.model.remote.velroDexReports.response.VelroDexReport
import com.app.dravano.onboarding.view.fragment.MobileNumberFragment
import com.app.dravano.ui.widgets.DeliveryTypeView
import com.app.dravano.ui.widgets.FloatingRecommendationView
import com.app.dravano.ui.widgets.PrescriptionTrackingCardView
import com.app.dravano.v2.models.ServiceVertical
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.ui.activities.SavedCartDetailActivity
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import com.app.dravano.v2.ui.prescription.PrescriptionActivity
import app.viewmodel2.SingleEvent
import app.dravano.extensions.hideKeyboard
import app.filter.CuisineFilterFragment
import app.filter.CuisineNameFunction
import app.filter.DeliveryChoiceFragment
import app.filter.DeliveryFilterFragment
import app.filter.PriceFilterFragment
import app.filter.RatingsFilterFragment
import app.ui.sheet.InfoDialogFragment
import app.ui.sheet.ReasonSelectionDialog
import java.util.Calendar
import kotlinx.coroutines.launch
import app.otp.ui.CountryPickerBottomSheet as OtpBottomSheetFragment
import cart.preference.ui.PrescriptionFragment
import app.profile.adapter.UserProfileAdapter
import scopes.ViewModelScopes
import app.bottomsheet.options.AvatarPickerFragment
import app.bottomsheet.options.CardNumberDialogFragment
import app.bottomsheet.options.MessageDialog as ChoiceBottomSheetFragment
import app.bottomsheet.options.CitySelectionFragment as CitySelectionSheetFragment
import app.bottomsheet.options.ConfirmationDialogFragment
import app.bottomsheet.options.MessageDialogFragment
import app.bottomsheet.options.DismissDialogFragment as OptionsBottomSheetFragment
import app.bottomsheet.options.InfoDialog as OptionsSheetFragment
import util.DateUtils
import verticals.VerticalSelection

/**
 * Shared click listener; [type] selects which action runs on [target].
 */
class ViewClickHandler : View.OnClickListener {
    /**
     * Action code, fixed by the constructor for the handler's lifetime. Codes 0 to 28 and 30 each
     * have their own branch. Every other value, including the 29 set by the ServiceVertical
     * constructor, reaches the else branch.
     */
    val type: Int
    /**
     * Object the action works on. Its runtime class must be the one the branch for type casts to,
     * or onClick throws ClassCastException.
     */
    val target: Any

    /**
     * Every branch returns right after its action, so one click runs exactly one action. The
     * clicked view is used only by codes 14, 17 and 30.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as VelroDexFragment
                val viewModel = fragment.viewModel
                val hasNavigationType = fragment.isFromNavigation
                // Both the view model and the navigation flag are read at click time, and the
                // loader runs inside the view model's scope rather than the click's.
                ViewModelScopes.scopeOf(viewModel).launch { NutrientReportsLoader(viewModel, hasNavigationType)() }
                return
            }
            1 -> {
                val item = target as VelroDexReport
                // isExpanded is nullable, and a null value makes the click do nothing. Otherwise
                // the flag is inverted, so true becomes false and false becomes true.
                val expanded = item.isExpanded
                if (expanded != null) {
                    expanded.set(!expanded.get())
                }
                return
            }
            2 -> {
                val fragment = target as OtpBottomSheetFragment
                fragment.dismiss()
                return
            }
            3 -> {
                val fragment = target as MobileNumberFragment
                // A fresh sheet is created on every click and shown through the mobile number
                // screen's child fragment manager with no tag.
                OtpBottomSheetFragment().show(fragment.childFragmentManager, null)
                return
            }
            4 -> {
                val adapter = target as UserProfileAdapter
                adapter.eventListener.openProfileSurvey()
                return
            }
            5 -> {
                val fragment = target as InfoDialogFragment
                fragment.dismiss()
                val callback = fragment.presenter
                if (callback != null) {
                    // The dialog is dismissed first, and then the presenter, if set, gets
                    // RESULT_OK with an empty argument array.
                    callback.onResult(Activity.RESULT_OK, arrayOf<Any>())
                }
                return
            }
            6 -> {
                val fragment = target as ReasonSelectionDialog
                fragment.dismiss()
                return
            }
            7 -> {
                val fragment = target as CuisineFilterFragment
                // The checked cuisines are mapped through CuisineNameFunction and joined with
                // joinToString's default ", " separator, so two checked items named A and B give
                // "A, B". A missing adapter still yields a value through the elvis operator, and
                // that value is tracked and passed on.
                val selectedCuisines = fragment.cuisineAdapter?.cuisines
                    ?.filter { it.isChecked }
                    ?.joinToString(transform = CuisineNameFunction) ?: ""
                // A missing tracker throws before the parent callback runs, so no filter is
                // applied in that case. The same rule holds in branches 8, 9 and 11.
                val tracker = AnalyticsTracker.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                tracker.trackFilters("Cuisines", selectedCuisines, "HomepageFood")
                fragment.parentCallback?.onFilterApplied(fragment, selectedCuisines)
                return
            }
            8 -> {
                val fragment = target as DeliveryChoiceFragment
                val calendar = Calendar.getInstance()
                // Only the "Schedule" choice is checked against the clock, and the match ignores
                // case.
                if (fragment.getDeliveryChoice().equals("Schedule", ignoreCase = true)) {
                    // A scheduled time earlier than now, as converted by DateUtils.toMillis, shows
                    // a toast and returns before tracking or notifying. For example, 10:00 chosen
                    // at 10:05 is rejected and the sheet stays open.
                    if (fragment.getScheduleTimeMillis() < DateUtils.toMillis(calendar)) {
                        Toast.makeText(fragment.context, "Please select a later time", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                val tracker = AnalyticsTracker.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                // getDeliveryChoice is called again for tracking and for the listener rather than
                // reusing the value from the check.
                tracker.trackFilters("Delivery", fragment.getDeliveryChoice(), "HomepageFood")
                fragment.parentListener?.onDeliveryChoiceSelected(
                    fragment,
                    fragment.getDeliveryChoice(),
                    fragment.getScheduleTimeMillis()
                )
                return
            }
            9 -> {
                val fragment = target as PriceFilterFragment
                val tracker = AnalyticsTracker.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                // The tracked value is the price category and delivery-charge selections separated
                // by a slash, so selections 2 and 1 give "2/1". The same two getters then feed the
                // listener.
                tracker.trackFilters(
                    "Price",
                    "${fragment.getPriceCategorySelection()}/${fragment.getDeliveryChargesSelection()}",
                    "HomepageFood"
                )
                fragment.parentListener?.onPriceSelected(
                    fragment,
                    fragment.getPriceCategorySelection(),
                    fragment.getDeliveryChargesSelection()
                )
                return
            }
            10 -> {
                val fragment = target as RatingsFilterFragment
                // The rating was stored as the user tapped it, so the listener receives the
                // current selection.
                fragment.adapter.onEventParameter("Rating")
                fragment.parentListener?.onRatingsSelected(fragment, fragment.adapter.getRating())
                return
            }
            11 -> {
                val fragment = target as DeliveryFilterFragment
                val deliveryTime = fragment.getSelectedDeliveryTime()
                val tracker = AnalyticsTracker.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                // The tracked value has the form "first-second/distance", so a time pair of (15,
                // 30) with distance 5 gives "15-30/5". The listener receives the three parts
                // separately.
                tracker.trackFilters(
                    "Delivery Time",
                    "${deliveryTime.first}-${deliveryTime.second}/${fragment.getSelectedDistance()}",
                    "HomepageFood"
                )
                fragment.parentListener?.onFilterSelected(
                    fragment,
                    deliveryTime.first,
                    deliveryTime.second,
                    fragment.getSelectedDistance()
                )
                return
            }
            12 -> {
                // Runs the menu item's own click lambda and does nothing when none is set.
                val model = target as AccountTabMenuModel
                val onClick = model.onClick
                if (onClick != null) {
                    onClick.invoke()
                }
                return
            }
            13 -> {
                val deliveryTypeView = target as DeliveryTypeView
                // The delivery type view decides for itself whether the animation plays.
                deliveryTypeView.playAnimationIfIdle()
                return
            }
            14 -> {
                val recommendationView = target as FloatingRecommendationView
                // The clicked view is passed along so the recommendation view can act on it.
                recommendationView.toggleVisibility(view)
                return
            }
            15 -> {
                val cardView = target as PrescriptionTrackingCardView
                val trackerListener = cardView.trackerListener
                if (trackerListener != null) {
                    // Only the listener is informed. The card itself is not changed here.
                    trackerListener.onDismissed()
                }
                return
            }
            16 -> {
                val fragment = target as ConfirmationDialogFragment
                // Dismisses first and reports RESULT_OK afterwards, the same order as branches 5
                // and 27.
                fragment.dismiss()
                val callback = fragment.presenter
                if (callback != null) {
                    callback.onResult(Activity.RESULT_OK)
                }
                return
            }
            17 -> {
                val fragment = target as MessageDialogFragment
                // The keyboard is hidden through the clicked view before the dialog goes away. This
                // is the positive button: its result goes to the presenter as the dialog closes.
                view.hideKeyboard()
                // -1 is the value of Activity.RESULT_OK.
                fragment.finishWithResult(-1)
                return
            }
            18 -> {
                val fragment = target as CitySelectionSheetFragment
                fragment.dismiss()
                return
            }
            19 -> {
                val fragment = target as OptionsSheetFragment
                // Reports the same -1 result as branch 17, without hiding the keyboard.
                fragment.finishWithResult(-1)
                return
            }
            20 -> {
                val fragment = target as OptionsBottomSheetFragment
                fragment.dismiss()
                return
            }
            21 -> {
                val fragment = target as ChoiceBottomSheetFragment
                val callback = fragment.presenter
                // Here the result reaches the presenter before the sheet is dismissed, the reverse
                // of branches 16 and 27.
                if (callback != null) {
                    callback.onResult(Activity.RESULT_OK)
                }
                fragment.dismiss()
                return
            }
            22 -> {
                val fragment = target as AvatarPickerFragment
                fragment.dismiss()
                return
            }
            23 -> {
                val activity = target as SavedCartDetailActivity
                // Reads the currently selected basket, and the click does nothing if none is
                // selected. Otherwise editing mode is switched off before the basket's status is
                // set to "Open".
                val basket = activity.viewModel.cartRepository.selectedBasket.value
                if (basket != null) {
                    activity.viewModel.setEditing(false)
                    activity.viewModel.changeBasketStatus(basket, "Open")
                }
                return
            }
            24 -> {
                val fragment = target as LocationPermissionFragment
                // When shouldShowWhoops is set, a one-shot navigation event asks for the city
                // selection screen. Otherwise the location repository requests the permission,
                // with this fragment as the requester.
                if (fragment.shouldShowWhoops) {
                    fragment.viewModel.navigationEvents.value = SingleEvent("NAVIGATE_TO_SELECT_CITY", null)
                } else {
                    fragment.locationRepository.requestLocationPermission(fragment)
                }
                return
            }
            25 -> {
                val fragment = target as AreaSearchFragment
                // With no cities, no sheet is shown. putParcelableArrayList takes an ArrayList, so
                // the cast needs cities to hold one at runtime.
                if (!fragment.cities.isEmpty()) {
                    val cityList = fragment.cities
                    val sheet = CitySelectionSheetFragment()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("SELECT_CITY_LIST", cityList as ArrayList<City>)
                    sheet.arguments = bundle
                    // The chosen city comes back through a CitySelectCallback that wraps this
                    // search fragment.
                    BaseBottomSheet.showWithResult(sheet, fragment.childFragmentManager, CitySelectCallback(fragment))
                }
                return
            }
            26 -> {
                val fragment = target as DeliveryAreaMapFragment
                // For a new address, the click goes back only if an AreaSearchFragment entry is on
                // the parent back stack; otherwise it clears selectedArea and stays. For an
                // existing address it always goes back.
                if (fragment.viewModel.isNewAddress) {
                    val entryCount = fragment.parentFragmentManager.backStackEntryCount
                    var searchInBackStack = false
                    // Entries are matched by name against AreaSearchFragment's simple class name,
                    // and the scan stops at the first match. With entries [Map,
                    // AreaSearchFragment, Other], it stops at index 1.
                    for (i in 0 until entryCount) {
                        if (fragment.parentFragmentManager.getBackStackEntryAt(i).name ==
                            AreaSearchFragment::class.simpleName
                        ) {
                            searchInBackStack = true
                        }
                        if (searchInBackStack) {
                            break
                        }
                    }
                    if (searchInBackStack) {
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                        return
                    }
                    // Clearing the selected area is the only effect on this path; no navigation
                    // happens.
                    fragment.viewModel.selectedArea.value = null
                    return
                }
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                return
            }
            27 -> {
                val fragment = target as SelectionDialogFragment
                fragment.dismiss()
                val callback = fragment.presenter
                if (callback != null) {
                    callback.onResult(Activity.RESULT_OK)
                }
                return
            }
            28 -> {
                val fragment = target as PrescriptionFragment
                // When the card option is checked, PrescriptionActivity is opened for a cart
                // prescription with request code 1. The host activity must be
                // ActivityCustomerInfo, or the cast throws.
                if (fragment.binding.cardOption.isChecked) {
                    val intent = Intent(fragment.context, PrescriptionActivity::class.java)
                    intent.putExtra("ARG_PRESCRIPTION_TYPE_CART", true)
                    (fragment.activity as ActivityCustomerInfo).startActivityForResult(intent, 1)
                } else {
                    val option = "contact_me"
                    // The "contact_me" preference is posted to the user repository and sent to the
                    // prescription view model, and then the host activity finishes.
                    fragment.userRepository.pharmacistChoice.postValue(
                        if (option.isBlank()) "Choose One" else option
                    )
                    fragment.prescriptionViewModel.updatePrescriptionPreference("contact_me")
                    (fragment.activity as ActivityCustomerInfo).finish()
                }
                return
            }
            30 -> {
                val fragment = target as CardNumberDialogFragment
                // The keyboard is hidden through the clicked view before the sheet goes away.
                view.hideKeyboard()
                fragment.dismiss()
                return
            }
            else -> {
                // Reached by the ServiceVertical constructor's code 29. The vertical goes to the
                // global VerticalSelection.onSelected callback, and the click does nothing when
                // that callback is unset.
                val vertical = target as ServiceVertical
                val onSelected = VerticalSelection.onSelected
                if (onSelected != null) {
                    onSelected.invoke(vertical)
                }
                return
            }
        }
    }

    /**
     * Each constructor pairs one target class with one code, and nothing can change the pair
     * afterwards. The codes are not declared in numeric order.
     */
    constructor(fragment: ConfirmationDialogFragment) {
        type = 16
        target = fragment
    }

    constructor(fragment: MessageDialogFragment) {
        type = 17
        target = fragment
    }

    constructor(fragment: CardNumberDialogFragment) {
        type = 30
        target = fragment
    }

    constructor(fragment: CitySelectionSheetFragment) {
        type = 18
        target = fragment
    }

    constructor(fragment: OptionsSheetFragment) {
        type = 19
        target = fragment
    }

    constructor(fragment: OptionsBottomSheetFragment) {
        type = 20
        target = fragment
    }

    constructor(fragment: ChoiceBottomSheetFragment) {
        type = 21
        target = fragment
    }

    constructor(fragment: AvatarPickerFragment) {
        type = 22
        target = fragment
    }

    constructor(fragment: DeliveryAreaMapFragment) {
        type = 26
        target = fragment
    }

    constructor(fragment: LocationPermissionFragment) {
        type = 24
        target = fragment
    }

    /**
     * Internal, so this handler for the area search screen can be built only from within the same
     * module.
     */
    internal constructor(fragment: AreaSearchFragment) {
        type = 25
        target = fragment
    }

    constructor(item: VelroDexReport) {
        type = 1
        target = item
    }

    constructor(fragment: MobileNumberFragment) {
        type = 3
        target = fragment
    }

    constructor(deliveryTypeView: DeliveryTypeView) {
        type = 13
        target = deliveryTypeView
    }

    constructor(recommendationView: FloatingRecommendationView) {
        type = 14
        target = recommendationView
    }

    constructor(cardView: PrescriptionTrackingCardView) {
        type = 15
        target = cardView
    }

    /**
     * Code 29 has no branch of its own, so clicks for a vertical depend on the else branch staying
     * last.
     */
    constructor(vertical: ServiceVertical) {
        type = 29
        target = vertical
    }

    constructor(activity: SavedCartDetailActivity) {
        type = 23
        target = activity
    }

    constructor(fragment: SelectionDialogFragment) {
        type = 27
        target = fragment
    }

    constructor(fragment: InfoDialogFragment) {
        type = 5
        target = fragment
    }

    constructor(fragment: ReasonSelectionDialog) {
        type = 6
        target = fragment
    }

    constructor(fragment: PrescriptionFragment) {
        type = 28
        target = fragment
    }

    constructor(fragment: VelroDexFragment) {
        type = 0
        target = fragment
    }

    constructor(fragment: CuisineFilterFragment) {
        type = 7
        target = fragment
    }

    constructor(fragment: DeliveryChoiceFragment) {
        type = 8
        target = fragment
    }

    constructor(fragment: PriceFilterFragment) {
        type = 9
        target = fragment
    }

    constructor(fragment: RatingsFilterFragment) {
        type = 10
        target = fragment
    }

    constructor(fragment: DeliveryFilterFragment) {
        type = 11
        target = fragment
    }

    constructor(model: AccountTabMenuModel) {
        type = 12
        target = model
    }

    constructor(fragment: OtpBottomSheetFragment) {
        type = 2
        target = fragment
    }

    constructor(adapter: UserProfileAdapter) {
        type = 4
        target = adapter
    }
}
