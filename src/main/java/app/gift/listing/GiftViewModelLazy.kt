/*
 * Supplies a gift-category PartnerViewModel scoped to the given fragment as a no-argument
 * function, so it can serve as a lazy initializer.
 */
package app.gift.listing

import androidx.fragment.app.Fragment
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.data.enums.PartnerCategory

class GiftViewModelLazy(private val fragment: Fragment) :
    () -> PartnerViewModel {
    override fun invoke(): PartnerViewModel {
        // The fragment is the store owner, so the instance lives only as long as this fragment,
        // unlike the activity-scoped one in CheckoutFragment.
        return ViewModelProviderHelper.getViewModel(
            PartnerViewModelFactory.getInstance(PartnerCategory.GIFT),
            fragment,
            PartnerViewModel::class.java
        )
    }
}
