package com.app.dravano.checkout.presentation.ui.view.cart

import app.bottomsheet.options.AlertDialogFragment
import app.databinding.AbstractCheckoutBinding
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Part H, job 3: a saved basket is listed on the Cart tab's saved-baskets page and its button makes it the active basket again. */
class SavedCartListingFragmentTest : BackendTest() {

    @Test
    fun aSavedBasketIsListedAndCanBeMadeActiveAgain() {
        val (dashboard, cart) = CartTab.openWithBananas(this)
        val basket = cart.cartViewModel.cartRepository.basketLiveData.value!!
        // "Move to saved carts" asks first; its OK saves the basket.
        (cart.binding as AbstractCheckoutBinding).tvMoveToSavedCart.performClick()
        val prompt = await("save prompt") {
            cart.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        prompt.mBinding.actionButton.performClick()

        fun listing() = CartTab.find<SavedCartListingFragment>(dashboard.supportFragmentManager)
        awaitTrue("the saved basket listed") { listing()?.cartFactory?.baskets?.size == 1 }
        val saved = listing()!!.cartFactory!!.baskets.single()
        assertEquals(basket.id, saved.id)

        listing()!!.cartFactory!!.onButtonClick!!(saved) // the row's "make active" button
        awaitTrue("the basket reopened") {
            backend.logLines().count { it.startsWith("PATCH /v3/oscarapi/basket/${basket.id}/ -> 200") } == 2 }
        awaitTrue("the saved list emptied") { listing()?.cartFactory?.baskets?.isEmpty() != false }
    }
}
