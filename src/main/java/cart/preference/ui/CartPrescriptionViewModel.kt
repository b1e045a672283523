/*
 * Sends the shopper's prescription preference for the current basket to the cart repository and
 * reports progress through prescriptionState. The basket id is read from the session before a
 * coroutine starts. Observers see LOADING first, then exactly one of SUCCESS or FAILURE.
 */
package cart.preference.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dravano.requests.SessionManager
import com.app.dravano.application.Constants
import com.app.dravano.v2.ui.cart.CartRepository
import kotlinx.coroutines.launch

/**
 * If no shared repository exists yet, one is created and stored as the shared instance, so later
 * callers reuse it.
 */
class CartPrescriptionViewModel(
    val cartRepository: CartRepository = CartRepository.instance ?: CartRepository().also { CartRepository.instance = it }
) : ViewModel() {
    var prescriptionState = MutableLiveData<Constants.LoadState>()

    fun updatePrescriptionPreference(prescriptionPreference: String) {
        val session = SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
        // The basket id is stored as "key=value"; the value part is the numeric id
        val basketId = session.basketId?.split(Regex("="))?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.getOrNull(1)

        viewModelScope.launch {
            prescriptionState.postValue(Constants.LoadState.LOADING)

            // A missing id fails at once without calling the repository.
            if (basketId == null) {
                prescriptionState.postValue(Constants.LoadState.FAILURE)
            } else {
                val response = cartRepository.updatePharmacyPreference(basketId.toLong(), prescriptionPreference)

                if (response.isSuccessful) {
                    prescriptionState.postValue(Constants.LoadState.SUCCESS)
                } else {
                    prescriptionState.postValue(Constants.LoadState.FAILURE)
                }
            }
        }
    }
}
