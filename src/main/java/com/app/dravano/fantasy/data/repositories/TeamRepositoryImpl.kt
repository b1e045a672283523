/*
 * Adapts BracketPredictionApi to PredictionListApi: fetchPredictionList hands the api.fetchTeams()
 * call to the inherited responseToFlow, which turns it into the returned Flow of team lists.
 */
package com.app.dravano.fantasy.data.repositories

import com.app.dravano.data.repositories.BaseRepository
import kotlinx.coroutines.flow.Flow
import app.teams2.Team
import app.fantasy.prediction2.BracketPredictionApi
import app.fantasy.prediction2.PredictionListApi

class TeamRepositoryImpl(
    private val api: BracketPredictionApi
) : BaseRepository(), PredictionListApi {

    override fun fetchPredictionList(): Flow<List<Team>> {
        return responseToFlow {
            api.fetchTeams()
        }
    }
}
