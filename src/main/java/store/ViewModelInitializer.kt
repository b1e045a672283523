package store

import androidx.fragment.app.Fragment
import app.dravano.extensions.partnerCategoryLazy
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelLoader
import app.viewmodel2.PartnerViewModelFactory

/**
 * Gets the partner view model shared by [fragment]'s activity, made for the partner category in
 * [argumentsOwner]'s arguments (a store category gives the store view model).
 */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val argumentsOwner: Fragment
) : () -> PartnerViewModel {
    override fun invoke(): PartnerViewModel {
        val activity = fragment.activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        val partnerCategory = argumentsOwner.partnerCategoryLazy().value
        return ViewModelLoader.load(
            PartnerViewModelFactory.getInstance(partnerCategory),
            activity,
            PartnerViewModel::class.java
        )
    }
}
