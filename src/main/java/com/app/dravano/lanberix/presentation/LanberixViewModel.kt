/*
 * Holds the Lanberix screen's state: Compose state for the loading, dialog and processing flags,
 * the cnNumber value, cached reasons pairs, and a LiveData stream of navigation events that the
 * activity observes. Rescheduling is handed to RescheduleParcelLambda, which receives this
 * ViewModel itself.
 */
package com.app.dravano.lanberix.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.models.LanberixData
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.data.repositories.WalletRepository
import com.app.dravano.lanberix.data.model.ReasonsResponse
import com.app.dravano.utils.PreferenceUtils
import app.viewmodel2.SingleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import app.parcel.event.ParcelUiEvent
import repository.ParcelRepository
import app.dravano.requests.SessionManager
import kotlin.Pair
import app.lanberix.actions.RescheduleParcelLambda

class LanberixViewModel(
    val parcelRepository: ParcelRepository,
    val sessionRepository: SessionManager,
    val userRepository: UserRepository,
    val walletRepository: WalletRepository,
    prefUtils: PreferenceUtils
) : ViewModel() {

    var cnNumber: String? = null
    val loadState = mutableStateOf(LoadingState.NONE)
    /**
     * Read once when the ViewModel is built, so later preference changes are not picked up; it is
     * null when no third-party meta info or no lanberixData is stored.
     */
    val lanberixData: LanberixData? = prefUtils.getThirdPartyMetaInfo()?.lanberixData

    val navigationEvents = MutableLiveData<SingleEvent<ParcelUiEvent>>()
    fun navigate(navigation: ParcelUiEvent) {
        // Uses setValue, so this must run on the main thread; each call wraps the event in a fresh
        // SingleEvent.
        navigationEvents.value = SingleEvent(navigation, null)
    }
    /**
     * Starts null and is separate from the cnNumber property; assigning one does not update the
     * other.
     */
    val cnNumberFlow = MutableStateFlow(value = null as String?)

    val isDialogVisible = mutableStateOf(false)
    val isProcessing = mutableStateOf(false)

    /**
     * Each pending pair starts null, and none of them is written inside this class.
     */
    var pendingReturnReasons: Pair<String, ReasonsResponse>? = null
    var pendingCancelReasons: Pair<String, ReasonsResponse>? = null
    var pendingExchangeReasons: Pair<String, ReasonsResponse>? = null
    var pendingRescheduleReasons: Pair<String, ReasonsResponse>? = null

    /** Reschedules [parcelId] to the delivery option at [optionIndex]; [phone] is the user's primary number. */
    suspend fun rescheduleParcel(parcelId: String, phone: String, optionIndex: Int) =
        RescheduleParcelLambda(this, parcelId, phone, optionIndex)()

}
