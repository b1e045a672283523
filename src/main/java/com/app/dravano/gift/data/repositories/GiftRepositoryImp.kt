/*
 * Implements GiftService by wrapping each ApiService call in BaseRepository's responseToFlow, with
 * the ApiService created on first use. Partner and vertical lookups take the area and city from
 * the current value of the user repository's address LiveData. When no address is set, area 0 and
 * city 1 are used. The reads happen inside the block given to responseToFlow, so they see the
 * address at the moment that block runs.
 */
package com.app.dravano.gift.data.repositories

import com.app.dravano.data.network.ApiService
import com.app.dravano.data.repositories.BaseRepository
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.gift.data.model.GiftPartner
import com.app.dravano.gift.data.model.GiftPartnersRequest
import com.app.dravano.gift.data.model.GiftTimeSlots
import com.app.dravano.gift.data.model.GiftVerticalResponse
import kotlinx.coroutines.flow.Flow
import gift.api.ApiServiceFactory
import gift.api.GiftService

class GiftRepositoryImp(
    // Falls back to the shared UserRepository, creating it on first use
    private val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it }
) : BaseRepository(), GiftService {
    companion object {
        /**
         * This uses the default argument, so it shares UserRepository.instance, creating and
         * storing one first if none exists.
         */
        val instance = GiftRepositoryImp()
    }

    // ApiServiceFactory acts as the lazy initializer, so the service is built on first access, not
    // at construction.
    private val apiService: ApiService by lazy(ApiServiceFactory)

    override fun fetchGiftTimeSlots(
        date: Long,
        arrivalTime: Long
    ): Flow<GiftTimeSlots?> {
        return responseToFlow { apiService.getGiftDeliveryTimeSlots(date, arrivalTime) }
    }

    override fun fetchGiftPartners(): Flow<List<GiftPartner>?> {
        return responseToFlow {
            apiService.getGiftPartners(
                GiftPartnersRequest(
                    userRepository.addressLiveData.value?.areaId ?: 0,
                    userRepository.addressLiveData.value?.cityId ?: 1
                )
            )
        }
    }

    override fun fetchGiftVertical(slug: String): Flow<GiftVerticalResponse?> {
        return responseToFlow {
            val areaId = userRepository.addressLiveData.value?.areaId ?: 0
            val cityId = userRepository.addressLiveData.value?.cityId ?: 1
            // City comes before area here, the reverse of GiftPartnersRequest's order.
            apiService.getGiftVerticalDetails(
                slug,
                cityId,
                areaId,
            )
        }
    }
}
