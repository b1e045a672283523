package app.pelviren.tour2

import com.app.dravano.pelviren.data.model.response.PelviRenTour
import com.app.dravano.pelviren.data.model.response.PelviRenTourType

/**
 * Tour queries and bookkeeping shared by the Pelviren view models, which delegate to
 * [PelviRenTourManager].
 */
interface TourManager {
    /** Marks the tour of this type as visited. */
    fun markTourShown(tourType: PelviRenTourType)

    /** True once the tour of this type was visited. */
    fun isTourShown(type: PelviRenTourType): Boolean

    /** Logs the start of a tour from [source]. */
    fun trackTourSource(source: String)

    /** The completion state of the tour of this type. */
    fun canShowTour(pelviRenTourType: PelviRenTourType): Boolean

    /** Same as [canShowTour], under the name some screens use. */
    fun isTourAvailable(pelviRenTourType: PelviRenTourType): Boolean = canShowTour(pelviRenTourType)

    /** Logs the start of a tutorial module. */
    fun markTutorialShown(tutorialType: String)

    /** True when the next tour due is of this type. */
    fun shouldShowTour(tourType: PelviRenTourType): Boolean

    /** The first incomplete tour of this type. */
    fun getTour(type: PelviRenTourType?): PelviRenTour?

    /** Completes the tour of this type unless it is already complete. */
    fun completeTour(tourType: PelviRenTourType)

    /** Same as [canShowTour]: the tour of this type is complete. */
    fun isTourCompleted(tourType: PelviRenTourType): Boolean = canShowTour(tourType)

    /** Same as [shouldShowTour]: the tour of this type is the one running now. */
    fun isTourStarted(tourType: PelviRenTourType): Boolean = shouldShowTour(tourType)

    /** Same as [markTourShown]: marks the tour of this type as visited when it starts. */
    fun startTour(tourType: PelviRenTourType) = markTourShown(tourType)

    /** Same as [canShowTour] (the tour data's isTourComplete). */
    fun isTourComplete(tourType: PelviRenTourType): Boolean = canShowTour(tourType)

    /** Same as [shouldShowTour]: the tour of this type is still the one due. */
    fun isTourEligible(tourType: PelviRenTourType): Boolean = shouldShowTour(tourType)
}
