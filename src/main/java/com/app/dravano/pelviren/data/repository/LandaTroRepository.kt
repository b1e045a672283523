/*
 * Implements LandaTroService with a single shared repository whose fetch turns the REST client's
 * LandaTro request into a Flow via the inherited responseToFlow.
 */
package com.app.dravano.pelviren.data.repository

import app.loyalty.api.LoyaltyApi as RestClient
import app.loyalty.api.RestClientHolder
import com.app.dravano.pelviren.data.model.response.LandaTroResponse
import com.app.dravano.data.repositories.BaseRepository
import kotlinx.coroutines.flow.Flow
import pelviren.api.LandaTroService

class LandaTroRepository private constructor() : BaseRepository(), LandaTroService {

    companion object {
        /**
         * The private constructor makes this the only instance.
         */
        val defaultInstance = LandaTroRepository()
    }

    /**
     * Resolved from the holder on first use, not at construction.
     */
    private val api: RestClient by lazy { RestClientHolder.getRestClient() }

    override fun fetchLandaTro(): Flow<LandaTroResponse> {
        return responseToFlow { api.getLandaTro() }
    }
}
