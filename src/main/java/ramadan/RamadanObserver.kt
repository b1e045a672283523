/*
 * Observes view model data for RamadanActivity, switching on the kind given at construction. Kind
 * 0 treats the value as a basket conflict flag and shows a conflict dialog whose buttons go to a
 * LoginCallback. Any other kind treats the value as the categories response. It starts fetching
 * sahar and iftar timings during Ramadan, then picks where the activity navigates from the stored
 * lastSlug.
 */
package ramadan

import androidx.lifecycle.Observer
import com.app.dravano.R
import app.binding.view.LoginCallback
import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.v2.models.ramadan.response.RamadanCategoriesResponse
import com.app.dravano.v2.ui.ramadan.RamadanActivity

class RamadanObserver(
    private val activity: RamadanActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            BASKET_CONFLICT_KIND -> {
                // Null and false both fail this check, so only an explicit true shows the dialog.
                if (t as Boolean? == true) {
                    val fm = activity.supportFragmentManager
                    val confirmButton = activity.getString(com.app.dravano.R.string.okay)
                    val dialog = AlertDialogFragment.newInstance(
                        title = activity.getString(com.app.dravano.R.string.basket_conflict),
                        message = activity.getString(com.app.dravano.R.string.basket_conflict_message),
                        negativeButton = activity.getString(com.app.dravano.R.string.button_no),
                        positiveButton = confirmButton,
                        cancelable = true
                    )
                    val presenter = LoginCallback(false, activity)
                    SheetContract.showAndSetPresenter(dialog, fm, presenter)
                    // Cleared right after showing; if this null reaches onChanged again, it fails
                    // the check above and opens no second dialog.
                    activity.viewModel.basketState.value = null
                }
            }

            else -> {
                // For any kind but 0 the value must be a non-null RamadanCategoriesResponse,
                // otherwise this cast throws.
                val response = t as RamadanCategoriesResponse

                if (response.isRamadan) {
                    activity.viewModel.fetchSaharIftarTimings(activity.viewModel.ramadanNotificationOn.value == true)
                }

                val lastSlug = activity.viewModel.lastSlug
                // Default target. For example, lastSlug NAVIGATE_TO_CHARITY_LISTING_SCREEN with a
                // donation_boxes category present switches it to activityCharityListing, while a
                // missing category or any other slug keeps this one.
                var destination = R.id.primaryFragmentContainer

                if (!lastSlug.isNullOrBlank()) {
                    val viewModel = activity.viewModel

                    // Open the charity listing only when the donation category is available
                    if (viewModel.lastSlug == "NAVIGATE_TO_CHARITY_LISTING_SCREEN") {
                        val categories = viewModel.categoriesResponse.value?.categories
                        val donationCategory = categories?.find { it.slug == "donation_boxes" }

                        if (donationCategory != null) {
                            viewModel.selectedCategory = donationCategory
                            destination = R.id.activityCharityListing
                        }
                    }
                }

                activity.navigateTo(destination)
            }
        }
    }

    companion object {
        const val BASKET_CONFLICT_KIND: Int = 0
    }
}
