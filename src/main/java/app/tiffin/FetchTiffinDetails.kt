/*
 * Fetches tiffin details for the area of the user's current address. It returns a NetworkResponse
 * that carries the body only when the call succeeded and a body came back.
 */
package app.tiffin

import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.TiffinResponse
import com.app.dravano.data.repositories.UserRepository

class FetchTiffinDetails(
    val viewModel: TiffinPlanViewModel
) {
    suspend fun execute(): NetworkResponse<TiffinResponse> {
        val networkManager = viewModel.networkManager
        // Creates and registers the shared UserRepository when none exists yet.
        var userRepository = UserRepository.instance
        if (userRepository == null) {
            userRepository = UserRepository()
            UserRepository.instance = userRepository
        }
        val address = userRepository.addressLiveData.value
        // With no stored address, area id 0 is sent.
        val response = networkManager.execute(networkManager.getTiffinDetails(address?.areaId ?: 0))
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            NetworkResponse(true, response.message(), body)
        } else {
            NetworkResponse(false, response.message())
        }
    }
}
