/*
 * Loads one parcel by its cn value and exposes it, with its load flags, as Compose state.
 * loadParcel collects ParcelRepository.getParcel in viewModelScope: onStart marks LOADING,
 * failures go to the error lambda, and each emitted parcel updates parcelId, the flags and parcel.
 * isPhoneMatch compares the consignee phone minus its first character with the user's primary
 * number minus its first three, so "09876543210" and "+919876543210" both reduce to "9876543210"
 * and match; with a null user it is false.
 */
package com.app.dravano.lanberix.presentation.parceldetails

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.core.LanberixError
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.lanberix.data.model.Parcel
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import repository.ParcelRepository
import app.dravano.requests.SessionManager
import app.ui.mapErrors
import verification.VerificationState

class ParcelDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    sessionRepository: SessionManager,
    val parcelRepository: ParcelRepository,
) : ViewModel() {
    /**
     * Starts from the "parcelId" saved-state argument, which may be null, and is overwritten with
     * the id of each loaded parcel.
     */
    val parcelId = mutableStateOf(savedStateHandle.get<String>("parcelId"))
    val isLoading = mutableStateOf(false)
    val loadStateHolder = mutableStateOf(LoadingState.NONE)
    var isExpanded = mutableStateOf(true)
    /**
     * Captured once at construction; a later login or logout does not change it.
     */
    val isSessionActive = mutableStateOf(sessionRepository.isLoggedIn)
    val isPhoneMatchState = mutableStateOf(false)
    val isPhoneMatch: State<Boolean> = isPhoneMatchState
    val parcel = mutableStateOf(null as Parcel?)
    val uiState = mutableStateOf(VerificationState.Empty)

    fun loadParcel(cn: String) {
        // Each call starts a new collection, so overlapping calls can write these states in any
        // order.
        viewModelScope.launch {
            parcelRepository
                .getParcel(cn)
                .onStart { loadStateHolder.value = LoadingState.LOADING }
                .mapErrors { _, throwable ->
                    if (throwable is LanberixError) {
                        // A 404 counts as a successful load with no parcel; other LanberixError codes
                        // count as a failed load.
                        if (throwable.statusCode == 404) {
                            loadStateHolder.value = LoadingState.SUCCESS
                            parcel.value = null
                            // The success path below sets isLoading to false, but this branch
                            // leaves it true.
                            isLoading.value = true
                        } else {
                            loadStateHolder.value = LoadingState.FAILURE
                        }
                    } else {
                        loadStateHolder.value = LoadingState.FAILURE
                        throwable.printStackTrace()
                    }
                }
                .collect { parcel ->
                    parcelId.value = parcel.parcelDetails.parcelId
                    isLoading.value = false
                    loadStateHolder.value = LoadingState.SUCCESS
                    // The parcel is published after the load flags, and the phone match below is
                    // computed after that.
                    this@ParcelDetailsViewModel.parcel.value = parcel

                    // The shared UserRepository is created on first use
                    isPhoneMatchState.value = parcel.consigneeDetails.phone.substring(1) ==
                            (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it })
                                .userStore.user?.getPrimaryNumber()?.substring(3)
                }
        }
    }
}
