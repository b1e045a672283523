package com.app.dravano.pelviren.ui.discountcentre.activity

import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.HubSession.await
import com.app.dravano.stub.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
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
}
