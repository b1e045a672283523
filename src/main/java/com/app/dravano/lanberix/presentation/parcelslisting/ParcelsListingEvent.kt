package com.app.dravano.lanberix.presentation.parcelslisting

/**
 * Events the parcels listing screen sends up.
 */
sealed class ParcelsListingEvent {
    /** The retry button of the failure state. */
    object Retry : ParcelsListingEvent()
}
