package com.app.dravano.checkout.presentation.ui.view.cart

import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Part H, job 1: the dashboard's Cart tab shows the active basket the backend holds for the session. */
class ActiveCartFragmentTest : BackendTest() {

    @Test
    fun theCartTabShowsTheActiveBasket() {
        val (_, cart) = CartTab.openWithBananas(this)
        val basket = cart.cartViewModel.cartRepository.basketLiveData.value!!
        val items = basket.users.flatMap { it.basketItems }
        assertEquals(1, items.size)
        assertEquals(2, items.single().quantity)
        assertEquals(401L, basket.partner.id.toLong())
    }
}
