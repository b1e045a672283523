package com.app.dravano.pelviren.ui.discountcentre.activity

import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.HubSession.await
import com.app.dravano.stub.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.UserRepository
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part N, job 7: the Discount Centre's vouchers (the hub's "discount" section opens DiscountCenterActivity). */
@RunWith(RobolectricTestRunner::class)
class DiscountCenterActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() { backend = HubSession.startBackend() }

    @After
    fun stop() = HubSession.stopBackend(backend)

    @Test
    fun theDiscountCentreListsTheVouchersAndAVoucherNeedsABasket() {
        HubSession.signIn(backend)
        val screen = HubSession.open(DiscountCenterActivity::class.java)
        val vouchers = await("the vouchers") { screen.viewModel.vouchers.value }.vouchers!!
        assertEquals("FOOD150", vouchers[0].code)
        assertEquals("NAVIGATE_TO_DISCOUNT_CENTER", screen.viewModel.actionEvent.value?.content)

        screen.viewModel.applyVoucher(vouchers[0].code, "DiscountCenterList") // VoucherListFragment's apply tap
        assertEquals("Your basket is empty.", await("the voucher error") { screen.viewModel.errors.value })
        assertEquals(null, screen.viewModel.basket.value)
    }

    @Test
    fun aVoucherPickedInTheDiscountCentreGoesIntoTheBasket() {
        HubSession.signIn(backend)
        // a basket of two Classic smash burgers (Rs. 1040) for the chosen address, through the app's own calls
        val network = NetworkManager.instance
        val address = network.execute(network.addAddress(hashMapOf("latitude" to 31.5107, "longitude" to 74.344,
            "delivery_area" to 11, "line1" to "House 1, Street 2", "label" to "Home"))).body()!!.data
        UserRepository.getInstance().saveAddress(address)
        assertTrue(network.execute(network.addProductToBasket(hashMapOf("url" to "/oscarapi/products/3012/", "quantity" to 2),
            11, address.id, false, false)).isSuccessful)

        val screen = HubSession.open(DiscountCenterActivity::class.java)
        val food150 = await("the vouchers") { screen.viewModel.vouchers.value }.vouchers!!.first { it.code == "FOOD150" }
        screen.viewModel.applyVoucher(food150.code, "DiscountCenterList") // VoucherListFragment's apply tap
        assertEquals(listOf("FOOD150"), await("the basket") { screen.viewModel.basket.value }.vouchers.map { it.code })
    }
}
