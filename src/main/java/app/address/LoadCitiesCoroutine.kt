/*
 * Fetches the city list as a flow, marking saveState as loading when collection starts. On error
 * it marks failure and posts an error message event; on success it stores the cities and refreshes
 * the repository's cached list.
 */
package app.address

import com.app.dravano.application.Constants.LoadingState
import app.livedata.postEvent
import app.ui.mapErrors as onError
import kotlinx.coroutines.flow.onStart
import app.dravano.requests.FetchCitiesListRequest
import com.app.dravano.milkVertical.data.network.ApiResponse
import com.app.dravano.v2.models.address.City

suspend fun AddressViewModel.loadCities() {
    addressesRepository.responseToFlow { FetchCitiesListRequest(addressesRepository)() as ApiResponse<List<City>> }
        .onStart {
            saveState.postValue(
                LoadingState.LOADING
            )
        }
        .onError { _, throwable ->
            saveState.postValue(
                LoadingState.FAILURE
            )
            postEvent(
                AddressViewModel.getErrorMessage(
                    this@loadCities,
                    throwable
                ),
                null,
                this@loadCities.messageEvents
            )
        }
        .collect { cities ->
            saveState.setValue(LoadingState.SUCCESS)
            // A fresh mutable copy, so later edits to the view model's list do not touch the
            // emitted list.
            this.cities.setValue(cities.toMutableList())

            // Keep the repository's cached city list in sync
            (addressesRepository.cities.value as MutableList<City>?)?.also {
                // Cleared and refilled in place, so holders of this same list instance see the new
                // cities; nothing happens when the cache is null.
                it.clear()
                it.addAll(cities)
            }
        }
}
