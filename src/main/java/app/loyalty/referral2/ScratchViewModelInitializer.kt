/*
 * Lazy initializer that returns the ReferralViewModel for the fragment's host activity through the
 * shared ViewModelFactory. It must first run while the fragment is attached; otherwise
 * fragment.activity is null and IllegalStateException is thrown.
 */
package app.loyalty.referral2

import androidx.fragment.app.Fragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory

class ScratchViewModelInitializer(
        private val fragment: Fragment
) : Function0<ReferralViewModel> {
    override fun invoke(): ReferralViewModel {
        val activity = fragment.activity
                ?: throw IllegalStateException(
                        "ViewModel can be accessed only when Fragment is attached"
                )
        val factory = ViewModelFactory
                .getInstance()
        return ViewModelProviderHelper.getViewModel(factory, activity, ReferralViewModel::class.java)
    }
}
