/*
 * Serves the chest list and chest claiming to callers as flows. Each method wraps one LoyaltyApi
 * call in BaseRepository's responseToFlow. Callers reach the repository only through the shared
 * instance, because the constructor is private.
 */
package com.app.dravano.pelviren.data.repository

import pelviren.api.ChestService
import com.app.dravano.pelviren.data.model.request.RequestOpenChest
import com.app.dravano.pelviren.data.model.response.ChestList
import com.app.dravano.pelviren.data.model.response.ClaimGameRewardResponse
import com.app.dravano.data.repositories.BaseRepository
import kotlinx.coroutines.flow.Flow
import app.loyalty.api.LoyaltyApi
import app.loyalty.api.RestClientHolder

class ChestsRepository private constructor() : BaseRepository(), ChestService {
    /**
     * The client is resolved from RestClientHolder only when service is first read, not when the
     * repository is built.
     */
    private val service: LoyaltyApi by lazy { RestClientHolder.getRestClient() }

    override fun fetchChests(): Flow<ArrayList<ChestList>> {
        return responseToFlow {
            service.getAllChests()
        }
    }

    override fun claimChest(slug: String): Flow<ClaimGameRewardResponse> {
        return responseToFlow {
            service.claimChest(
                RequestOpenChest(slug)
            )
        }
    }

    companion object {
        @JvmField
        val instance: ChestsRepository = ChestsRepository()
    }
}
