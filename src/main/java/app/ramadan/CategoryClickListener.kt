/*
 * Handles a tap on a Ramadan category. It stores the category in the shared view model and posts a
 * navigation event whose target depends on the slug. It then sends a Select_Ramadan_Category
 * analytics event with the category title, vendor name, area and city.
 */
package app.ramadan

import android.view.View
import app.analytics.AnalyticsTracker
import app.cart.EventUtils
import listeners.ItemClickHandler
import app.observers.BundleFactory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.ramadan.response.RamadanCategory

class CategoryClickListener(
    private val viewModel: RamadanCategoriesViewModel,
) : ItemClickHandler<RamadanCategory> {
    /**
     * Any category click clears
     * selectedCharity.
     */
    override fun onItemClick(view: View, item: RamadanCategory, position: Int) {
        val category = item
        viewModel.selectedCategory = category
        viewModel.selectedCharity = null
        // Only the donation_boxes slug opens the charity list. Every other slug, including a null
        // one, opens the ration boxes screen.
        if (category.slug == "donation_boxes") {
            EventUtils.postEvent(
                "NAVIGATE_TO_CHARITY_LISTING_SCREEN",
                null,
                viewModel.navigationEvent
            )
        } else {
            // The ration path also drops any earlier bundle choice. It sets navigationEvent to
            // null before posting the new event.
            viewModel.selectedRationBundle = null
            viewModel.navigationEvent.postValue(null)
            EventUtils.postEvent("NAVIGATE_TO_RATION_BOXES_SCREEN", null, viewModel.navigationEvent)
        }

        // Navigation has already been posted by this point, so a missing tracker throws after the
        // view model was changed.
        val eventsManager =
            AnalyticsTracker.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")

        val categoryName = category.title
        // partnerName is null until categories holds a value with a partner.
        val partnerName = viewModel.categories.value?.partner?.name
        // Lazily creates the shared repository if none exists yet
        val city = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).cityName
        val area = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).areaName

        val ev = BundleFactory.createBundle(
            "Category_Name",
            categoryName,
            "Vendor_Name",
            partnerName
        )
        ev.putString("Area", area)
        ev.putString("City", city)

        eventsManager.sendEvent("Select_Ramadan_Category", ev)
    }
}
