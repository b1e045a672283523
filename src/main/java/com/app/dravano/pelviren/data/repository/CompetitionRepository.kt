/*
 * Serves competition data as flows: the current leaderboard, a past leaderboard selected by id and
 * date, and the list of competition dates. Each method passes one LoyaltyApi call to
 * BaseRepository's responseToFlow. The single instance is created along with the companion object.
 */
package com.app.dravano.pelviren.data.repository

import pelviren.api.CompetitionService
import com.app.dravano.pelviren.data.model.common.CompetitionDatesResponse
import com.app.dravano.pelviren.data.model.common.CompetitionHistoryResponse
import com.app.dravano.pelviren.data.model.common.CompetitionResponse
import com.app.dravano.data.repositories.BaseRepository
import kotlinx.coroutines.flow.Flow
import app.loyalty.api.LoyaltyApi
import app.loyalty.api.RestClientHolder

class CompetitionRepository private constructor() : BaseRepository(), CompetitionService {
    /**
     * The client is resolved only when service is first read.
     */
    private val service: LoyaltyApi by lazy { RestClientHolder.getRestClient() }

    override fun fetchCompetition(): Flow<CompetitionResponse> {
        return responseToFlow {
            service.getPawPointLeaderboard()
        }
    }

    /**
     * Either argument may be null, and both go to getLeaderboardHistory unchanged, without checks
     * here.
     */
    override fun fetchCompetitionHistory(
        competitionId: String?,
        date: String?,
    ): Flow<CompetitionHistoryResponse> {
        return responseToFlow {
            service.getLeaderboardHistory(
                competitionId,
                date
            )
        }
    }

    override fun fetchCompetitionDates(): Flow<CompetitionDatesResponse> {
        return responseToFlow {
            service.getCompetitionDates()
        }
    }

    companion object {
        /**
         * The private constructor makes this field the only way to get a repository.
         */
        @JvmField
        val instance: CompetitionRepository = CompetitionRepository()
    }
}
