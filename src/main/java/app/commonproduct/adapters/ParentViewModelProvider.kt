/*
 * Acts as a function returning the PartnerViewModel from ViewModelProviderHelper for the
 * fragment's host activity and shared factory; invoking it while the fragment has no activity
 * throws IllegalStateException.
 */
package app.commonproduct.adapters

import androidx.fragment.app.Fragment
import app.partner.PartnerViewModel
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper

class ParentViewModelProvider(
    private val fragment: Fragment
) : () -> PartnerViewModel {

    override fun invoke(): PartnerViewModel {
        val activity = fragment.activity?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        return ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), activity, PartnerViewModel::class.java)
    }
}
