/*
 * A singleton TourManager that chooses which onboarding tour to show and records tour progress.
 * Whether a tour was seen is stored through PreferenceUtils. Completion is delegated to
 * TourDataManager. Tour starts are reported to EventsManager, whose absence makes the event
 * methods throw IllegalStateException.
 */
package app.pelviren.tour2

import android.os.Bundle
import app.analytics.NullCheckedBundleFactory
import app.analytics.EventsManager
import app.pelviren.tour3.TourDataManager
import com.app.dravano.pelviren.data.model.response.PelviRenTour
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.utils.PreferenceUtils

object PelviRenTourManager: TourManager {
    /** The object itself, for callers that read it as a singleton's instance. */
    val instance: PelviRenTourManager get() = this
    override fun markTourShown(tourType: PelviRenTourType) {
        PreferenceUtils.setTourVisited(tourType)
    }

    /**
     * From the loaded tours it takes those that are incomplete, not HOME_PAGE or REFERRAL_EARNING,
     * and not yet shown. It picks the one with the lowest priority and returns true only when that
     * tour's type equals type. For example, eligible tours with priorities 1 and 3 make only the
     * priority-1 type return true. With no local data or no candidate, the result is false.
     */
    override fun shouldShowTour(type: PelviRenTourType): Boolean {
        // Missions and daily wins count as visited once their claim tour was seen
        val tournament = TourDataManager.instance.localData?.tourList?.filter {
            // A tour with a null tourType makes the let yield null, and null == false is false, so
            // that tour is excluded.
            it.tourType != PelviRenTourType.HOME_PAGE && it.tourType != PelviRenTourType.REFERRAL_EARNING &&
                    !it.isComplete && it.tourType?.let { tourType ->
                isTourShown(when (tourType) {
                    PelviRenTourType.MISSION -> { PelviRenTourType.MISSIONS_CLAIM }
                    PelviRenTourType.DAILY_WINS -> { PelviRenTourType.DAILY_WINS_CLAIM }
                    else -> tourType
                })
            } == false
        }?.minByOrNull { it.priority }
        return tournament?.tourType == type
    }

    override fun trackTourSource(source: String) {
        EventsManager.instance?.sendEvent(
            "PelviRen_Tour_Start", NullCheckedBundleFactory.createBundle(
                source, "source", "Source", source
            )
        )?: throw IllegalStateException("EventsManager must be initialized on app start")
    }

    /**
     * Returns TourDataManager's completion status, so true means the tour is already complete.
     */
    override fun canShowTour(pelviRenTourType: PelviRenTourType) = TourDataManager.instance.isTourComplete(pelviRenTourType)

    override fun markTutorialShown(tutorialType: String) {
        // Only logs the tutorial start, with the type lowercased; nothing is stored here.
        EventsManager.instance?.sendEvent(
            "PelviRen_Tour_Module_Start", Bundle().apply {
                putString("Tutorial_Type", tutorialType.lowercase())
            })?: throw IllegalStateException("EventsManager must be initialized on app start")
    }

    override fun isTourShown(type: PelviRenTourType) = PreferenceUtils.isTourVisited(type)

    override fun getTour(type: PelviRenTourType?): PelviRenTour? = TourDataManager.instance.findIncompleteTour(type)

    override fun completeTour(tourType: PelviRenTourType) {
            // The tour is completed only when TourDataManager does not already report it as
            // complete.
            if (!canShowTour(tourType)) {
                TourDataManager.instance.completeTour(tourType)
            }
        }
}
