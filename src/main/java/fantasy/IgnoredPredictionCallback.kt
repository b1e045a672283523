/*
 * A no-op callback that discards each UserMatchPrediction it receives.
 */
package fantasy

import com.app.dravano.fantasy.data.model.UserMatchPrediction

object IgnoredPredictionCallback: (UserMatchPrediction) -> Unit {
  override fun invoke(userMatchPrediction: UserMatchPrediction) = Unit
}
