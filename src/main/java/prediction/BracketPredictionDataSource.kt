package prediction

import com.app.dravano.fantasy.data.model.BracketPredictionResponse
import com.app.dravano.fantasy.data.model.LockPredictionRequest
import kotlinx.coroutines.flow.Flow

/**
 * The bracket prediction of the current tournament: fetched, and locked with the user's answers.
 */
interface BracketPredictionDataSource {
    fun fetchBracketPrediction(): Flow<BracketPredictionResponse>

    /** Locking answers with the updated bracket. */
    fun lockPrediction(request: LockPredictionRequest): Flow<BracketPredictionResponse>
}
