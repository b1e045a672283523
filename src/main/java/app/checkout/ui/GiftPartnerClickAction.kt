/*
 * On click, shows a DeliveryDateDialog, imported here as GiftListingFragment, for the current
 * basket's partner. The dialog is marked with PartnerCategory.GIFT and given the partner id as
 * "ARG_PARTNER_ID". Nothing happens when the basket or its partner is null.
 */
package app.checkout.ui

import android.os.Bundle
import android.view.View

import app.dravano.extensions.withPartnerCategory
import app.gift.listing.DeliveryDateDialog as GiftListingFragment

import com.app.dravano.data.enums.PartnerCategory

/**
 * Shows the gift listing dialog for the partner of the current basket on click.
 */
class GiftPartnerClickAction(private val fragment: DeliveryOptionsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.cartRepository.basket.value?.partner?.let { partner ->
            partner.id.let { id ->
                GiftListingFragment().also { dialogFragment ->
                    dialogFragment.withPartnerCategory(PartnerCategory.GIFT)
                    // The id is converted with toLong to match putLong.
                    dialogFragment.arguments = Bundle().apply {
                        putLong("ARG_PARTNER_ID", id.toLong())
                    }
                }
            }.show(fragment.childFragmentManager, null)
        }
    }
}
