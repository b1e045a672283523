/*
 * Loads parcel listings page by page from the repository into one of two paging states, one for
 * each filter, and reports progress through a single load state that both listings share.
 * loadParcels picks the paging state and request label for the filter and hands them to fetchPage.
 * fetchPage launches a coroutine that asks the repository for a page at an offset. It sets LOADING
 * when the flow starts, FAILURE in the error handler and SUCCESS for each page collected. Because
 * both listings write the same loadState, it shows whichever request changed it last.
 */
package com.app.dravano.lanberix.presentation.parcelslisting

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.dravano.application.Constants.LoadingState.FAILURE
import com.app.dravano.application.Constants.LoadingState.LOADING
import com.app.dravano.application.Constants.LoadingState.NONE
import com.app.dravano.application.Constants.LoadingState.SUCCESS
import com.app.dravano.lanberix.data.model.PagingRequest
import com.app.dravano.lanberix.data.model.Parcel
import app.ui.mapErrors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.app.dravano.lanberix.presentation.parcelslisting.ParcelFilter
import repository.ParcelRepository

class ParcelsListingViewModel(private val repository: ParcelRepository) : ViewModel() {

    val allParcelsPaging = app.parcel.event.ParcelsPagingState()
    val deliveredParcelsPaging = app.parcel.event.ParcelsPagingState()


    /**
     * Also decides hasMore: a page of exactly 8 results counts as full, while 5 results sets
     * hasMore to false.
     */
    private val pageSize = 8
    val loadState = mutableStateOf(NONE)

    private val mutableParcels = MutableStateFlow<List<Parcel>?>(null)
    val parcels: StateFlow<List<Parcel>?> = mutableParcels



    /**
     * ALL and DELIVERED each keep their own paging state and request label; any other filter value
     * does nothing.
     */
    fun loadParcels(type: ParcelFilter, reload: Boolean) {
        when (type) {
            ParcelFilter.ALL -> fetchPage(
                allParcelsPaging,
                PagingRequest("All"),
                reload
            )
            ParcelFilter.DELIVERED -> fetchPage(
                deliveredParcelsPaging,
                PagingRequest("Delivered"),
                reload
            )
            else -> {}
        }
    }


    // The parcels screen asks for a listing type under this name.
    fun getParcelByPhoneNumber(type: ParcelFilter, isRefresh: Boolean) = loadParcels(type, isRefresh)

    /**
     * The offset is the number of items already held, so with 16 items and reload false it asks
     * for offset 16 and size 8; with reload true it asks for offset 0.
     */
    fun fetchPage(parcelFilter: app.parcel.event.ParcelsPagingState, request: PagingRequest, reload: Boolean) {
        viewModelScope.launch {
            repository.getParcelPage(
                request,
                if (reload) 0 else parcelFilter.items.size,
                pageSize
            )
                .onStart {

                    loadState.value = LOADING
                }
                .mapErrors { _, e ->
                    loadState.value = FAILURE
                    e.printStackTrace()
                }
                .collect { paging ->
                    loadState.value = SUCCESS
                    // A full page means more parcels may follow
                    parcelFilter.hasMore.value = paging.results.size == pageSize
                    // A reload clears the list before adding, so the first page replaces the old
                    // items instead of being appended to them.
                    if (reload) {
                        parcelFilter.items.clear()
                        parcelFilter.items.addAll(paging.results)
                    } else
                        parcelFilter.items.addAll(paging.results)

                }
        }
    }
}
