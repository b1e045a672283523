package app.address

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that loads the city list through [loadCities]. The receiving scope is not used;
 * callers pass null for the continuation.
 */
class LoadCitiesCoroutine(
    private val viewModel: AddressViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadCities()
    }
}
