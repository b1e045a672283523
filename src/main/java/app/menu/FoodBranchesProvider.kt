/*
 * Builds the PartnerViewModel each time it is invoked as a function. The factory is looked up from
 * the activity's partner category extra, with FOOD passed to that lookup, and the model is
 * provided with optionsDialog as the owning activity.
 */
package app.menu

import androidx.appcompat.app.AppCompatActivity
import app.dravano.extensions.getPartnerCategoryExtra
import app.partner.PartnerViewModel
import app.viewmodel2.PartnerViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.restaurant.RestaurantPageActivity

class FoodBranchesProvider(private val optionsDialog: AppCompatActivity, private val activity: RestaurantPageActivity): () -> PartnerViewModel {
    override fun invoke(): PartnerViewModel {
        val factory = PartnerViewModelFactory.getInstance(activity.getPartnerCategoryExtra(PartnerCategory.FOOD))
        return ViewModelProviderHelper.provideViewModel(factory, optionsDialog, PartnerViewModel::class.java)
    }
}
