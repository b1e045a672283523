/*
 * Produces a PartnerViewModel each time it is invoked, so it can back a lazy property. It hands
 * ViewModelProviderHelper the fragment's current activity and a factory picked by the product
 * fragment's partnerCategory.
 */
package app.commonproduct.adapters

import androidx.fragment.app.Fragment
import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment
import app.viewmodel2.PartnerViewModelFactory
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper

class CommonProductViewModelLazy(val fragment: Fragment, val productFragment: CommonProductItemFragment) :
    kotlin.jvm.functions.Function0<PartnerViewModel> {
    override fun invoke(): PartnerViewModel {
        // Throws if called before the fragment is attached, while activity is still null.
        val activity = fragment.activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        return ViewModelProviderHelper.getViewModel(
            PartnerViewModelFactory.getInstance(productFragment.partnerCategory),
            activity,
            PartnerViewModel::class.java
        )
    }
}
