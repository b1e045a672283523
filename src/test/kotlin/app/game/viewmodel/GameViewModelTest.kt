package app.game.viewmodel

import com.app.dravano.pelviren.data.model.request.RequestLogGameSession
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.HubSession.await
import com.app.dravano.stub.BackendServer
import com.app.dravano.v2.enums.GameEvents
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part O, job 2: a web game's play, session log and score, driven through GameViewModel as the game screens drive it. */
@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() { backend = HubSession.startBackend() }

    @After
    fun stop() = HubSession.stopBackend(backend)

    @Test
    fun aPlayedGameIsLoggedAndItsScoreEarnsTheTiersWinnings() {
        HubSession.signIn(backend)
        val vm = HubSession.viewModel(GameViewModel::class.java)
        vm.loadGameMainPage(1) // GameMainPageFragment
        val page = await("the game's main page") { vm.mainPage.value }

        // the play-again button's path (GameWinClickListener): pay the price and open a session
        vm.scope.launch { PlayGame(vm, page.id, true)() }
        await("the game session") { vm.gameActive.value?.takeIf { it } }
        // the web page's event bridge (GameWebPageFragment): the start event, then the final score
        vm.logGameSession(vm.pendingTourId!!.toInt(), RequestLogGameSession(GameEvents.START.eventId))
        vm.handleGameScore(520)
        val score = await("the score answer") { vm.gameScore.value }
        assertEquals(520, score.awardedPoints)
        assertEquals("You won!", score.title)
        assertEquals(40L, score.winnings!!.amount)
    }
}
