/*
 * Exposes the bracket prediction endpoints of BracketPredictionApi as Flows for the
 * BracketPredictionDataSource contract, passing each call through the responseToFlow helper
 * inherited from BaseRepository.
 */
package com.app.dravano.fantasy.data.repositories

import app.fantasy.prediction2.BracketPredictionApi
import com.app.dravano.data.repositories.BaseRepository
import com.app.dravano.fantasy.data.model.BracketPredictionResponse
import com.app.dravano.fantasy.data.model.LockPredictionRequest
import kotlinx.coroutines.flow.Flow
import prediction.BracketPredictionDataSource

class BracketPredictionRepositoryImpl(
    private val api: BracketPredictionApi
) : BaseRepository(), BracketPredictionDataSource {

    override fun fetchBracketPrediction(): Flow<BracketPredictionResponse> = 
        responseToFlow { api.fetchBracketPrediction() }

    /**
     * The lock request goes to the API unchanged, and its result has the same response type as
     * fetchBracketPrediction.
     */
    override fun lockPrediction(request: LockPredictionRequest): Flow<BracketPredictionResponse> = 
        responseToFlow { api.lockPrediction(request) }
}
