/*
 * Supplies the PartnerViewModel for the top brands screen, scoped to the hosting activity and
 * built by a factory keyed on that fragment's category. It throws IllegalStateException when
 * called while the fragment is detached.
 */
package app.store.brands

import androidx.fragment.app.Fragment
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.v2.ui.store.fragment.TopBrandsFragment

class TopBrandsViewModelLambda(private val fragment: Fragment, private val topBrandsFragment: TopBrandsFragment) :
    Function0<PartnerViewModel> {
    override fun invoke(): PartnerViewModel {
        val activity = fragment.activity
        if (activity != null) {
            // The activity, not the fragment, is passed as owner to the helper.
            return ViewModelProviderHelper.get(
                PartnerViewModelFactory.getInstance(topBrandsFragment.category),
                activity,
                PartnerViewModel::class.java
            )
        }
        throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

}
