/*
 * Requests a SimSim token for a phone number and exposes the token, its loading state, a derived
 * busy flag and one-shot error messages as LiveData. fetchToken sets LOADING, runs the request on
 * the repository's dispatcher, then returns to the calling context to publish the token and then
 * SUCCESS or FAILURE. An error message is emitted only when the result has no data.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.viewmodel2.CombinedLiveData as MergerLiveData
import app.viewmodel2.SingleEvent
import app.dravano.requests.AppResources
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.simsim.SimSimTokenInfo
import com.app.dravano.v2.ui.cart.CartRepository
import app.livedata.postEvent
import app.cart.remote.generateSimSimToken
import kotlinx.coroutines.withContext

class SimSimTokenViewModel constructor(
    private val cartRepository: CartRepository = CartRepository.instance
        ?: CartRepository().also { CartRepository.instance = it },
    private val resources: AppResources
) : ViewModel() {

    private val mutableTokenInfo = MutableLiveData<SimSimTokenInfo>()

    val tokenInfo: LiveData<SimSimTokenInfo> = mutableTokenInfo

    public val loadingState = MutableLiveData<Constants.LOADING_STATE>()

    val loadingStateLiveData: LiveData<Constants.LOADING_STATE> = loadingState

    val isLoading: LiveData<Boolean> = (MergerLiveData(false).apply { addSource(loadingStateLiveData) }).map { LoadingStateChecker.apply(it) }

    private val mutableUiMessage = MutableLiveData<SingleEvent<String>>()
    val errorMessages: LiveData<SingleEvent<String>> = mutableUiMessage


    suspend fun fetchToken(phoneNumber: String) {
            // setValue is used here and below, so fetchToken must run in a coroutine on the main
            // thread.
            loadingState.value = Constants.LOADING_STATE.LOADING
            val result = withContext(cartRepository.dispatcher) {
                generateSimSimToken(cartRepository, phoneNumber)
            }
            // When the result has a customer, it is stamped with the number that was requested, so
            // tokenInfo observers see that number.
            result.data?.customer?.phoneNumber = phoneNumber
            // A failed request writes null here, clearing any earlier token.
            mutableTokenInfo.value = result.data
            // The outcome depends only on whether data came back; a non-null message alone does
            // not make the call a failure.
            loadingState.value = if (result.data != null) Constants.LOADING_STATE.SUCCESS else Constants.LOADING_STATE.FAILURE
            if (loadingState.value != Constants.LOADING_STATE.SUCCESS) {
                // Without a server message, first launch gets the generic error string and later
                // launches get the invalid OTP string.
                mutableUiMessage.postEvent(result.message ?: resources.getContext().getString(if (resources.sessionRepository.isFirstLaunch) R.string.generic_error_message else R.string.invalid_otp))
            }
        }
}
