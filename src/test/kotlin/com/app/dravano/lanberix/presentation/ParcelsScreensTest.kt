package com.app.dravano.lanberix.presentation

import androidx.lifecycle.SavedStateHandle
import app.di.SessionProviders
import app.lanberix.api.ParcelApi
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.lanberix.data.repositories.ParcelRepositoryImp
import com.app.dravano.application.Constants
import com.app.dravano.lanberix.presentation.parceldetails.ParcelDetailsViewModel
import com.app.dravano.lanberix.presentation.parcelslisting.ParcelFilter
import com.app.dravano.lanberix.presentation.parcelslisting.ParcelsListingViewModel
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Part R (parcels): the parcel screens' view models, signed in, against the backend stand-in. */
class ParcelsScreensTest : BackendTest() {

    /** The parcel repository as AppComponent provides it (ids 17/18) to the parcel screens' view models. */
    private fun repository() = ParcelRepositoryImp(RESTClientProvider.provideRESTClient(ParcelApi::class.java))

    private fun details() = ParcelDetailsViewModel(SavedStateHandle(), SessionProviders.provideSessionManager(), repository())

    /** Jobs 1-2: the user's parcels, all and delivered only, and one parcel's tracking details. */
    @Test
    fun theParcelsAreListedByFilterAndOneIsTracked() {
        signIn()
        val listing = ParcelsListingViewModel(repository())
        listing.getParcelByPhoneNumber(ParcelFilter.ALL, true)
        listing.getParcelByPhoneNumber(ParcelFilter.DELIVERED, true)
        val all = await("all parcels") { listing.allParcelsPaging.items.toList().takeIf { it.isNotEmpty() } }
        val delivered = await("delivered parcels") { listing.deliveredParcelsPaging.items.toList().takeIf { it.isNotEmpty() } }
        assertEquals(3, all.size)
        assertEquals(1, delivered.size)

        val details = details()
        val cn = all[0].parcelDetails.parcelId
        details.loadParcel(cn)
        val parcel = await("parcel") { details.parcel.value }
        assertEquals(cn, parcel.parcelDetails.parcelId)
        assertEquals(Constants.LoadingState.SUCCESS, details.loadStateHolder.value)
    }
}
