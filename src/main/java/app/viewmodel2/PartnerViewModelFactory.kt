/*
 * Builds partner-screen view models tied to one partner category through a single shared factory
 * object. getInstance creates that object once and overwrites its category on every call, so
 * create always uses the category from the most recent getInstance. Requests are matched by exact
 * class. A request for the base PartnerViewModel picks a concrete view model from the category's
 * flags, and unmatched classes fall back to NewInstanceFactory's no-argument construction.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dravano.requests.AppResources
import app.dairy.DairyViewModel
import app.dashboard2.FoodDashboardViewModel
import app.gift.viewmodel.GiftViewModel
import app.menu.RestaurantViewModel
import app.partner.PartnerViewModel
import app.store.ui.SearchViewModel
import app.store.ui.StorePartnerViewModel
import app.store.ui.StoreProductsViewModel
import com.app.dravano.application.DravanoApplication
import com.app.dravano.data.enums.PartnerCategory

/**
 * An implementation of [ViewModelProvider.Factory] for [PartnerViewModel]s.
 */
class PartnerViewModelFactory private constructor() : ViewModelProvider.NewInstanceFactory() {

    companion object {
        private var instance: PartnerViewModelFactory? = null

        @JvmStatic
        fun getInstance(partnerCategory: PartnerCategory): PartnerViewModelFactory {
            if (instance == null) {
                instance = PartnerViewModelFactory()
            }
            // Set before returning, so create never reads an uninitialised lateinit category. A
            // later getInstance with another category changes it for every holder of this same
            // factory.
            instance!!.partnerCategory = partnerCategory
            return instance!!
        }
    }

    /**
     * Resolved on first read and shared with any other code using AppResources.instance, which is
     * created and stored here if still unset.
     */
    private val database: AppResources by lazy {
        if (AppResources.instance == null) {
            AppResources.instance = AppResources(DravanoApplication.getInstance())
        }
        AppResources.instance!!
    }

    lateinit var partnerCategory: PartnerCategory

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = when {
            modelClass == PartnerViewModel::class.java -> {
                when {
                    // Flags are tested in this order. A category with both isStore and isDairy set
                    // gets StorePartnerViewModel, and one with none of the three flags set gets
                    // GiftViewModel.
                    partnerCategory.isStore -> {
                        StorePartnerViewModel(partnerCategory, database)
                    }
                    partnerCategory.isDairy -> {
                        DairyViewModel(partnerCategory, database)
                    }
                    partnerCategory.isFood -> {
                        RestaurantViewModel(partnerCategory, database)
                    }
                    else -> {
                        GiftViewModel(partnerCategory, database)
                    }
                }
            }
            modelClass == StorePartnerViewModel::class.java -> {
                StorePartnerViewModel(partnerCategory, database)
            }
            modelClass == StoreProductsViewModel::class.java -> {
                StoreProductsViewModel(partnerCategory)
            }
            modelClass == SearchViewModel::class.java -> {
                SearchViewModel(partnerCategory, resources = database)
            }
            modelClass == RestaurantViewModel::class.java -> {
                RestaurantViewModel(partnerCategory, database)
            }
            modelClass == GiftViewModel::class.java -> {
                GiftViewModel(partnerCategory, database)
            }
            modelClass == FoodDashboardViewModel::class.java -> {
                FoodDashboardViewModel(partnerCategory)
            }
            else -> {
                // NewInstanceFactory builds the class through its no-argument constructor and
                // throws a RuntimeException when it cannot.
                super.create(modelClass)
            }
        }
        return viewModel as T
    }

}
