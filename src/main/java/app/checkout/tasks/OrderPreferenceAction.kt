/*
 * Saves the chosen order preference, logs it and publishes the resulting selection state. The
 * current basket id and the preference are written to preferences, and the preference is also
 * passed to the user repository. Then an `Order_Preference` event is logged and the state resolved
 * from the preference is set on `initialState`.
 */
package app.checkout.tasks

import android.os.Bundle
import app.analytics.EventsManager
import com.app.dravano.checkout.presentation.viewModel.VerticalSpecificViewModel
import com.app.dravano.utils.PreferencesManager

/**
 * Stores the chosen order preference together with the current basket id,
 * logs the Order_Preference event and publishes the resulting selection state.
 */
class OrderPreferenceAction(
    private val viewModel: VerticalSpecificViewModel,
    private val orderPreference: String
) {
    suspend fun execute() {
        val useCase = viewModel.pharmaUseCase
        val sessionRepository = useCase.sessionRepository
        PreferencesManager.persistString("BASKET_ID_Pref", sessionRepository.basketId)
        PreferencesManager.persistString("BASKET_PREFERENCE_CHOICE", orderPreference)
        useCase.userRepository.setPartialDeliveryChoice(orderPreference)
        // This check runs after the preferences are written, so a missing `EventsManager` throws
        // with the choice already saved and no state published.
        val eventsManager = EventsManager.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
        val bundle = Bundle()
        bundle.putString("Order_Preference", orderPreference)
        eventsManager.logEvent("Order_Preference", bundle)
        val state = useCase.resolveMessage(orderPreference)
        viewModel.initialState.value = state
    }
}
