package app.pelviren.tour3

import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part N, job 2: the hub's guided tour (PelviRenTourManager, refreshed at app start and completed by each section). */
class PelviRenTourTest : BackendTest() {

    @Test
    fun aCompletedTourStepIsSavedAndNoLongerOffered() {
        signIn()
        val tours = PelviRenTourManager
        tours.refreshTours() // StartupViewModel
        val list = await("the tours") { tours.tours.value }.content
        assertTrue(list.none { it.isComplete })
        assertEquals(PelviRenTourType.GAMES, tours.findIncompleteTour(PelviRenTourType.GAMES)!!.tourType)

        tours.completeTour(PelviRenTourType.GAMES) // the games screen's tour done
        awaitTrue("the saved step") { tours.isTourComplete(PelviRenTourType.GAMES) }
        assertEquals(null, tours.findIncompleteTour(PelviRenTourType.GAMES))

        tours.refreshTours() // the next app start reloads the tours from the backend
        await("the reloaded tours") { tours.tours.value?.content?.takeIf { l -> l.any { it.tourType == PelviRenTourType.GAMES && it.isComplete } } }
    }
}
