package app.dravano.requests

import com.app.dravano.data.repositories.UserRepository

/**
 * Fetches the service verticals for the area and city of the current address,
 * or without filters when no address is set.
 */
class FetchServiceVerticals constructor(
    private val repository: UserRepository
) {
    /**
     * With no saved address an empty map is sent, so the request carries no area or city filter.
     */
    suspend operator fun invoke() =
        repository.networkManager.apiService.getServiceVerticals(
            repository.addressLiveData.value?.let { mapOf("area_id" to it.areaId, "city_id" to it.cityId) }
                    ?: mapOf())
}
