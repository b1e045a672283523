package usecase

import com.app.dravano.fantasy.data.model.BracketPredictionResponse
import kotlinx.coroutines.flow.Flow
import prediction.BracketPredictionDataSource

/**
 * Fetches the bracket prediction of the current tournament.
 */
class GetBracketPredictionUseCase(private val dataSource: BracketPredictionDataSource) {
    operator fun invoke(): Flow<BracketPredictionResponse> = dataSource.fetchBracketPrediction()
}
