package app.pelviren.tour3

import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.HubSession.await
import com.app.dravano.stub.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part N, job 2: the hub's guided tour (PelviRenTourManager, refreshed at app start and completed by each section). */
@RunWith(RobolectricTestRunner::class)
class PelviRenTourTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() { backend = HubSession.startBackend() }

    @After
    fun stop() = HubSession.stopBackend(backend)

    @Test
    fun aCompletedTourStepIsSavedAndNoLongerOffered() {
        HubSession.signIn(backend)
        val tours = PelviRenTourManager
        tours.refreshTours() // StartupViewModel
        val list = await("the tours") { tours.tours.value }.content
        assertTrue(list.none { it.isComplete })
        assertEquals(PelviRenTourType.GAMES, tours.findIncompleteTour(PelviRenTourType.GAMES)!!.tourType)

        tours.completeTour(PelviRenTourType.GAMES) // the games screen's tour done
        await("the saved step") { true.takeIf { tours.isTourComplete(PelviRenTourType.GAMES) } }
        assertEquals(null, tours.findIncompleteTour(PelviRenTourType.GAMES))

        tours.refreshTours() // the next app start reloads the tours from the backend
        await("the reloaded tours") { tours.tours.value?.content?.takeIf { l -> l.any { it.tourType == PelviRenTourType.GAMES && it.isComplete } } }
    }
}
