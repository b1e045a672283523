/*
 * Builds a PartnerViewModel on demand. invoke uses the fragment's host activity as the owner and
 * asks ViewModelProviderHelper for it through a factory picked by the owner sheet's shared
 * category value, so the model is scoped to the activity.
 */
package app.menu

import androidx.fragment.app.Fragment
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.data.enums.PartnerCategory

/**
 * Initializer for fragment-scoped ViewModel
 */
class FragmentViewModelInitializer(
    private val fragment: Fragment,
    private val owner: ProductDetailSheet
) : Function0<Any> {

    override fun invoke(): Any {
        // Throws until the fragment is attached, because the activity is the model's owner.
        val activity = fragment.activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")

        return ViewModelProviderHelper.getViewModel(
            PartnerViewModelFactory.getInstance(owner.sharedViewModel.value as PartnerCategory),
            activity,
            PartnerViewModel::class.java
        )
    }
}
