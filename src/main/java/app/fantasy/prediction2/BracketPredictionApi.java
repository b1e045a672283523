package app.fantasy.prediction2;

import com.app.dravano.fantasy.data.model.BracketPredictionResponse;
import com.app.dravano.fantasy.data.model.LockPredictionRequest;

import kotlinx.coroutines.flow.Flow;

public interface BracketPredictionApi {

    Flow<BracketPredictionResponse> fetchBracketPrediction();

    /**
     * Locking returns the same response type as fetching the bracket.
     */
    Flow<BracketPredictionResponse> lockPrediction(LockPredictionRequest request);

}
