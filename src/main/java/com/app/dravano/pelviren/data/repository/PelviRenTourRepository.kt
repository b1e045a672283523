/*
 * Loads the onboarding tour list and records a completed tour, and returns both as flows through
 * BaseRepository's responseToFlow. Its single instance is created lazily, the first time instance
 * is read.
 */
package com.app.dravano.pelviren.data.repository

import pelviren.api.PelvirenTourService
import com.app.dravano.pelviren.data.model.request.PelviRenTourCompleteRequest
import com.app.dravano.pelviren.data.model.response.PelviRenTour
import com.app.dravano.data.repositories.BaseRepository
import kotlinx.coroutines.flow.Flow
import app.loyalty.api.LoyaltyApi
import app.loyalty.api.RestClientHolder

class PelviRenTourRepository private constructor() : BaseRepository(), PelvirenTourService {

    private val service: LoyaltyApi by lazy {
        RestClientHolder.getRestClient()
    }

    companion object {
        /**
         * On a read that finds the field null, the getter builds the repository and stores it, so
         * later reads return that same object. The private setter stops other code from replacing
         * it.
         */
        var instance: PelvirenTourService? = null
            get() {
                if (field == null) {
                    field = PelviRenTourRepository()
                }
                return field
            }
            private set
    }

    override fun fetchPelviRenTours(): Flow<List<PelviRenTour>> {
        return responseToFlow {
            service.getPelvirenOnboardingTour()

        }

    }

    /**
     * Completing a tour returns the whole tour list, the same shape that fetchPelviRenTours returns.
     */
    override fun completePelviRenTour(req: PelviRenTourCompleteRequest): Flow<List<PelviRenTour>> {
        return responseToFlow {
            service.saveUserPelvirenTour(req)
        }
    }
}
