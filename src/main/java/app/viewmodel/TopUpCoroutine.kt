/*
 * Asks the API whether the given card needs a CVV step before a top-up, as an extension on
 * WalletTopUpViewModel. The flow posts LOADING when it starts. On error it posts NONE and sends a
 * toast, using the error's message or the generic string. On each response it posts SUCCESS, then
 * either enables the button when 3DS is required or runs the card top-up straight away.
 */
package app.viewmodel

import app.ui.mapErrors as onError
import com.app.dravano.R
import com.app.dravano.application.Constants
import app.livedata.sendEvent
import kotlinx.coroutines.flow.onStart

suspend fun WalletTopUpViewModel.topUpCoroutine(cardId: String) {
    walletRepository.responseToFlow {
        walletRepository.networkManager.apiService.shouldAskCvv(cardId, type = source)
    }
        .onStart {
            loadingState.postValue(Constants.LOADING_STATE.LOADING)
        }
        .onError { details, _ ->
            val message = details?.message ?: resources.getString(R.string.generic_error_message)
            loadingState.postValue(Constants.LOADING_STATE.NONE)
            toastState.sendEvent(message)
        }.collect { response ->
            loadingState.postValue(Constants.LOADING_STATE.SUCCESS)
            // A null response counts as not needing 3DS, so the top-up goes ahead.
            if (response?.is3dsRequired == true)
                _enabledButton.postValue(true)
            else {
                // A null amount is sent as 0.
                this.performCardTopUp(amount.value ?: 0, cardId, null)
            }
        }
}
