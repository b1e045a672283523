/*
 * A closed set of prediction actions: none, change with an optional match id and price, or lock.
 */
package fantasy

import com.app.dravano.pelviren.data.model.response.Reward

sealed class PredictionAction {
  object NoPrediction : PredictionAction()
  data class ChangePrediction(val matchId: String?, val priceForChangePrediction: Reward?) : PredictionAction()
  data class LockPrediction(val matchId: String?) : PredictionAction()
}
