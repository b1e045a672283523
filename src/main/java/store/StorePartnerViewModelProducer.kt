package store

import androidx.fragment.app.Fragment
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelLoader
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.v2.ui.store.StoreSearchFragment

/**
 * Gets the partner view model shared by [fragment]'s activity, made for the partner category the
 * store search screen was opened with.
 */
class StorePartnerViewModelProducer(
    private val fragment: Fragment,
    private val searchFragment: StoreSearchFragment
) : () -> PartnerViewModel {
    override fun invoke(): PartnerViewModel {
        val activity = fragment.activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        return ViewModelLoader.load(
            PartnerViewModelFactory.getInstance(searchFragment.partnerCategory),
            activity,
            PartnerViewModel::class.java
        )
    }
}
