package app.fantasy.prediction2;

import com.app.dravano.fantasy.data.model.BracketPredictionResponse;
import com.app.dravano.fantasy.data.model.LockPredictionRequest;

import flow.Flow2;

public interface BracketPredictionApi {

    Flow2<BracketPredictionResponse> fetchBracketPrediction();

    /**
     * Locking returns the same response type as fetching the bracket.
     */
    Flow2<BracketPredictionResponse> lockPrediction(LockPredictionRequest request);

}
