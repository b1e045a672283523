/*
 * Builds a PartnerViewModel when invoked, through the fragment's activity and a factory made from
 * the host's viewModelLazy value. It throws if the fragment has no activity.
 */
package app.menu

import androidx.fragment.app.Fragment
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory

class ViewModelLazyInitializer(val fragment: Fragment, val host: RestaurantPageFragment) : Function0<PartnerViewModel> {
    override fun invoke(): PartnerViewModel {
        val fragmentActivity = (fragment.activity)?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        val factory = PartnerViewModelFactory.getInstance(host.viewModelLazy.value)
        return ViewModelProviderHelper.getViewModel(factory, fragmentActivity, PartnerViewModel::class.java)
    }
}
