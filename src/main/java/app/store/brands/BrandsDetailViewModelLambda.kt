/*
 * Supplies the PartnerViewModel for the brands detail screen on each call, scoped to the hosting
 * activity and built by a factory keyed on the fragment's partner category.
 */
package app.store.brands

import androidx.fragment.app.Fragment
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.v2.ui.store.fragment.BrandsDetailFragment

class BrandsDetailViewModelLambda(private val fragment: Fragment, private val brandsDetailFragment: BrandsDetailFragment) :
    Function0<PartnerViewModel> {
    override fun invoke(): PartnerViewModel {
        // The first fragment sets the attachment check and the activity owner; the second only
        // supplies the partner category.
        val activity = fragment.activity
        if (activity != null) {
            return ViewModelProviderHelper.get(
                PartnerViewModelFactory.getInstance(brandsDetailFragment.partnerCategory),
                activity,
                PartnerViewModel::class.java
            )
        }
        // Reached when the fragment has no activity, such as before attach or after detach.
        throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

}
