/*
 * Handles a back press on the gift products listing by posting a navigate-to-vendor-listing event
 * on the owner's partner state navigation stream.
 */
package app.gift.listing

import androidx.activity.OnBackPressedCallback
import app.cart.EventUtils

class BackPressCallback(private val owner: GiftProductsListingFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        EventUtils.postEvent("NAVIGATE_TO_VENDOR_LISTING_SCREEN", null, owner.partnerState.navigationEvent)
    }
}
