package prediction

import com.app.dravano.pelviren.data.model.response.Reward

/**
 * What the bracket prediction card's button does, chosen from the prediction state.
 */
sealed class PredictionAction {
    /** Nothing predicted yet: make a prediction. */
    object Submit : PredictionAction()

    /** A prediction is placed and can still be changed, for this price. */
    data class Change(val price: Reward?) : PredictionAction()

    /** Look at the placed prediction. */
    object View : PredictionAction()

    /** Look at the result. */
    object Result : PredictionAction()
}
