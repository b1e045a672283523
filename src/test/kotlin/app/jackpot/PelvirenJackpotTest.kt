package app.jackpot

import androidx.lifecycle.viewModelScope
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.data.model.response.Reward
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test

/** A feed beyond the balance, through JackpotViewModel as the jackpot screen feeds (JackpotDetailActivityTest feeds on the screen). */
class PelvirenJackpotTest : BackendTest() {

    private fun openJackpot(): JackpotViewModel {
        signIn()
        return HubSession.viewModel(JackpotViewModel::class.java).also { it.loadJackpotData() } // JackpotDetailActivity.onResume
    }

    /** Feeds [rewards] the way the feed button's handler does (ActionClickListener kind 9). */
    private fun feed(vm: JackpotViewModel, rewards: List<Reward>): Boolean {
        vm.mutableDonated.value = null
        vm.viewModelScope.launch(block = FeedJackpotSuspendLambda(vm, rewards))
        return await("the feed outcome") { vm.donated.value }
    }

    @Test
    fun aFeedBeyondTheBalanceEndsInTheFailureState() {
        val vm = openJackpot()
        await("the jackpot") { vm.jackpotData.value }
        assertEquals(false, feed(vm, listOf(Reward(5000, "PAW"))))
        assertEquals(LoadingState.FAILURE, vm.loadState.value)
    }
}
