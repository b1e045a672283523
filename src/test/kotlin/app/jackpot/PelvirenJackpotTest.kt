package app.jackpot

import androidx.lifecycle.viewModelScope
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.data.model.response.Reward
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.HubSession.await
import com.app.dravano.stub.BackendServer
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part N, job 8: feeding the jackpot through JackpotViewModel as the jackpot screen does. */
@RunWith(RobolectricTestRunner::class)
class PelvirenJackpotTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() { backend = HubSession.startBackend() }

    @After
    fun stop() = HubSession.stopBackend(backend)

    private fun openJackpot(): JackpotViewModel {
        HubSession.signIn(backend)
        return HubSession.viewModel(JackpotViewModel::class.java).also { it.loadJackpotData() } // JackpotDetailActivity.onResume
    }

    /** Feeds [rewards] the way the feed button's handler does (ActionClickListener kind 9). */
    private fun feed(vm: JackpotViewModel, rewards: List<Reward>): Boolean {
        vm.mutableDonated.value = null
        vm.viewModelScope.launch(block = FeedJackpotSuspendLambda(vm, rewards))
        return await("the feed outcome") { vm.donated.value }
    }

    @Test
    fun feedingTheJackpotMovesTheUsersCurrenciesIntoThePot() {
        val vm = openJackpot()
        val jackpot = await("the jackpot") { vm.jackpotData.value }
        assertEquals(true, jackpot.canDonate)
        assertEquals(25000, jackpot.jackpotAmount)
        val all = jackpot.winnings.map { Reward(it.amount.toInt(), it.currencyType.toString()) }

        assertEquals(true, feed(vm, all)) // 400 paw points and 120 gems
        val after = await("the reloaded jackpot") { vm.jackpotData.value?.takeIf { it.jackpotAmount != 25000 } }
        assertEquals(25520, after.jackpotAmount)
        assertEquals(false, after.canDonate)
    }

    @Test
    fun aFeedBeyondTheBalanceEndsInTheFailureState() {
        val vm = openJackpot()
        await("the jackpot") { vm.jackpotData.value }
        assertEquals(false, feed(vm, listOf(Reward(5000, "PAW"))))
        assertEquals(LoadingState.FAILURE, vm.loadState.value)
    }
}
