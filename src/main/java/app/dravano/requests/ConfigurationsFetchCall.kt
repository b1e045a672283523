/*
 * Loads app configurations for the current address's city, publishes them to the repository's
 * configurations LiveData, and returns HTTP success, error message and data.
 */
package app.dravano.requests

import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.AppConfigurations
import extensions.errorMessage
import kotlinx.coroutines.CoroutineScope

class ConfigurationsFetchCall(private val repository: UserRepository) {
    suspend operator fun CoroutineScope.invoke()
            : NetworkResponse<AppConfigurations> {
        val response = with(repository.networkManager) {
            // A missing address or cityId is passed on as null.
            execute(getConfigurations(repository.addressLiveData.value?.cityId))
        }
        val result = response.body()?.data
        // Keep the previous configurations when the response has none
        repository.appConfigurationsLiveData.postValue(result ?: repository.appConfigurationsLiveData.value)
        // Success reflects only the HTTP result, and the returned data is the new body data, not
        // the retained LiveData value.
        return NetworkResponse(
            response.isSuccessful,
            response.errorMessage(),
            result
        )
    }
}
