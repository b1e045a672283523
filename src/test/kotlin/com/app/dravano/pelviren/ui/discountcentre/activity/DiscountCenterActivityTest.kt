/*
 * Signs in, opens the Discount Centre and checks that FOOD150 is the first voucher. Applying it
 * first with no basket gives the empty-basket error. The test then adds an address and two
 * products to a basket through NetworkManager, applies the voucher again, and expects the basket
 * to carry FOOD150.
 */
package com.app.dravano.pelviren.ui.discountcentre.activity

import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Discount Centre's vouchers (the hub's "discount" section opens DiscountCenterActivity). */
class DiscountCenterActivityTest : BackendTest() {

    @Test
    fun aVoucherPickedInTheDiscountCentreNeedsABasketAndGoesIntoIt() {
        signIn()
        val screen = HubSession.open(DiscountCenterActivity::class.java)
        val vouchers = await("the vouchers") { screen.viewModel.vouchers.value }.vouchers!!
        assertEquals("FOOD150", vouchers[0].code)
        assertEquals("NAVIGATE_TO_DISCOUNT_CENTER", screen.viewModel.actionEvent.value?.content)

        // With no basket yet, applying must set the error and leave basket null.
        screen.viewModel.applyVoucher(vouchers[0].code, "DiscountCenterList") // VoucherListFragment's apply tap
        assertEquals("Your basket is empty.", await("the voucher error") { screen.viewModel.errors.value })
        assertEquals(null, screen.viewModel.basket.value)

        // a basket of two Classic smash burgers (Rs. 1040) for the chosen address, through the app's own calls
        val network = NetworkManager.instance
        // The delivery_area value here is the same one passed to addProductToBasket below, along
        // with this address's id.
        val address = network.execute(network.addAddress(hashMapOf("latitude" to 31.5107, "longitude" to 74.344,
            "delivery_area" to 11, "line1" to "House 1, Street 2", "label" to "Home"))).body()!!.data
        // Kept in UserRepository as the user's chosen address, the one the basket is tied to.
        UserRepository.getInstance().saveAddress(address)
        assertTrue(network.execute(network.addProductToBasket(hashMapOf("url" to "/oscarapi/products/3012/", "quantity" to 2),
            11, address.id, false, false)).isSuccessful)

        // The same voucher again, now that a basket exists; the basket's vouchers must then be
        // exactly [FOOD150].
        screen.viewModel.applyVoucher(vouchers.first { it.code == "FOOD150" }.code, "DiscountCenterList")
        assertEquals(listOf("FOOD150"), await("the basket") { screen.viewModel.basket.value }.vouchers.map { it.code })
    }
}
