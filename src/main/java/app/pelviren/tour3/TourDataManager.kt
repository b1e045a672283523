package app.pelviren.tour3

/**
 * Access to the tour data kept by [PelviRenTourManager] (its local tour list and completion
 * state) under the name the tour manager of the tour2 package uses.
 */
object TourDataManager {
    @JvmStatic
    val instance: PelviRenTourManager
        get() = PelviRenTourManager
}
