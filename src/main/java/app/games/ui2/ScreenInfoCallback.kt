package app.games.ui2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.gift.listing.CheckoutFragment
import app.gift.listing.DeliveryDateDialog
import app.gift.listing.GiftProductsListingFragment
import app.gift.viewmodel.GiftViewModel
import app.gift.viewmodel.PartnersLoader
import app.gift.viewmodel.VerticalLoader
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.data.enums.PartnerCategory
import extensions.toTimestamp
import kotlinx.coroutines.launch

/**
 * Retry button of the gift screens' ScreenInfo: each screen loads again what it loads when its
 * view is created. [kind] tells which screen [target] is.
 */
class ScreenInfoCallback private constructor(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {

    constructor(fragment: CheckoutFragment) : this(0, fragment)
    constructor(dialog: DeliveryDateDialog) : this(1, dialog)
    constructor(fragment: GiftProductsListingFragment) : this(2, fragment)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The partners list: the same shared gift view model the fragment resolves.
                val fragment = target as CheckoutFragment
                val viewModel = ViewModelProviderHelper.getViewModel(
                    PartnerViewModelFactory.getInstance(PartnerCategory.GIFT),
                    fragment.requireActivity(),
                    PartnerViewModel::class.java
                ) as GiftViewModel
                // On the main thread: the loader sets the view model's LiveData values.
                viewModel.viewModelScope.launch { PartnersLoader(viewModel).load() }
            }
            1 -> {
                // The time slots of the partner in the arguments, from the calendar's date.
                val dialog = target as DeliveryDateDialog
                dialog.arguments?.let {
                    dialog.viewModel.loadTimeSlots(it.getLong("ARG_PARTNER_ID"), dialog.myCalendar.toTimestamp())
                }
            }
            else -> {
                // The gift vertical listing.
                val fragment = target as GiftProductsListingFragment
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { VerticalLoader(viewModel).load() }
            }
        }
    }
}
