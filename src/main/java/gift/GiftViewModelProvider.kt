/*
 * Supplies the PartnerViewModel scoped to viewModelOwner, built by a factory for the partner
 * category read from the gift activity's extras with GIFT passed in; the owner sets the scope, the
 * activity only the category.
 */
package gift

import androidx.appcompat.app.AppCompatActivity
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.gift.presentation.GiftActivity
import app.dravano.extensions.getPartnerCategoryExtra
import app.viewmodel2.PartnerViewModelFactory
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper

class GiftViewModelProvider(private val viewModelOwner: AppCompatActivity, private val activity: GiftActivity) : () -> PartnerViewModel {
    override fun invoke(): PartnerViewModel {
        return ViewModelProviderHelper.get(
            PartnerViewModelFactory.getInstance(activity.getPartnerCategoryExtra(PartnerCategory.GIFT)),
            viewModelOwner,
            PartnerViewModel::class.java
        )
    }
}
