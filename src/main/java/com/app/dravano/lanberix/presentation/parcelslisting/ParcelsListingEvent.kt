package com.app.dravano.lanberix.presentation.parcelslisting

/**
 * Events the parcels listing screen sends up.
 */
sealed class ParcelsListingEvent {
    /** The retry button of the failure state. */
    object Retry : ParcelsListingEvent()

    /** The pager reached the end of a list: load the next page of that filter. */
    data class LoadParcels(val filter: ParcelFilter) : ParcelsListingEvent()
}
