package com.app.dravano.checkout.presentation.ui.view.cart

import com.app.dravano.testing.BackendTest
import org.junit.Test

/** A saved basket is listed on the Cart tab's saved-baskets page and its button makes it the active basket again. */
class SavedCartListingFragmentTest : BackendTest() {

    @Test
    fun aSavedBasketIsListedAndCanBeMadeActiveAgain() {
        val (dashboard, cart) = CartTab.openWithBananas(this)
        val saved = CartTab.moveToSaved(this, dashboard, cart)
        fun listing() = CartTab.find<SavedCartListingFragment>(dashboard.supportFragmentManager)
        listing()!!.cartFactory!!.onButtonClick!!(saved) // the row's "make active" button
        awaitTrue("the basket reopened") {
            backend.logLines().count { it.startsWith("PATCH /v3/oscarapi/basket/${saved.id}/ -> 200") } == 2 }
        awaitTrue("the saved list emptied") { listing()?.cartFactory?.baskets?.isEmpty() != false }
    }
}
