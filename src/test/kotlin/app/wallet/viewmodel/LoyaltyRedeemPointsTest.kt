package app.wallet.viewmodel

import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.HubSession.await
import com.app.dravano.stub.BackendServer
import com.app.dravano.v2.models.ClaimReward
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part M, job 5: converting paw points to wallet credit (the redeem screen's WalletViewModel and WalletRepository). */
@RunWith(RobolectricTestRunner::class)
class LoyaltyRedeemPointsTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() { backend = HubSession.startBackend() }

    @After
    fun stop() = HubSession.stopBackend(backend)

    @Test
    fun aConfirmedOfferConvertsPawPointsIntoWalletCredit() {
        HubSession.signIn(backend)
        val vm = HubSession.viewModel(WalletViewModel::class.java)
        vm.loadRedeemPoints() // RedeemFragment
        val offers = await("the redeem offers") { vm.redeemPoints.value }
        assertEquals(listOf(41, 42), offers.map { it.id })

        // the claim that RedeemConfirmListener starts: Rs. 100 for 250 of the 400 paw points
        val result = runBlocking { vm.repository.claimRewardToCash(ClaimReward(offers[0].id.toLong(), offers[0].isTourProduct)) }
        assertTrue(result.message, result.success)

        vm.repository.walletData.value = null
        vm.fetchWallet()
        val wallet = await("the reloaded wallet") { vm.repository.walletData.value }
        assertEquals(1600f, wallet.balance)
        assertEquals(150L, wallet.pawPoints)
    }

    @Test
    fun anOfferBeyondThePawPointBalanceIsRefused() {
        HubSession.signIn(backend)
        val vm = HubSession.viewModel(WalletViewModel::class.java)
        vm.loadRedeemPoints()
        val tooDear = await("the redeem offers") { vm.redeemPoints.value }[1] // 1100 paw points
        val result = runBlocking { vm.repository.claimRewardToCash(ClaimReward(tooDear.id.toLong(), tooDear.isTourProduct)) }
        assertEquals(false, result.success)
    }
}
