/*
 * Each call looks up the PartnerViewModel for the GIFT partner category, scoped to the fragment's
 * host activity rather than the fragment itself, through ViewModelProviderHelper and a
 * category-specific factory.
 */
package app.gift.listing

import androidx.fragment.app.Fragment
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.data.enums.PartnerCategory

class GiftViewModelProvider(private val fragment: Fragment) : () -> PartnerViewModel {
    override fun invoke(): PartnerViewModel {
        // The activity is null before the fragment is attached and after it is detached, so invoke
        // may only be called while the fragment is attached; otherwise it throws.
        val activity = fragment.activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        val factory = PartnerViewModelFactory.getInstance(PartnerCategory.GIFT)
        return ViewModelProviderHelper.getViewModel(
            factory,
            activity,
            PartnerViewModel::class.java
        )
    }
}
