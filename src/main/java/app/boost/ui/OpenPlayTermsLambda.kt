/*
 * Callback that reads the current prediction response and passes its open-play terms deeplink to
 * onDeeplink.
 */
package app.boost.ui

import com.app.dravano.fantasy.data.model.MatchPredictionResponse
import androidx.compose.runtime.State

internal class OpenPlayTermsLambda(
    private val onDeeplink: (String?) -> Unit,
    private val responseState: State<MatchPredictionResponse>,
    ) : () -> Unit {

    override fun invoke() {
        responseState.value!!.run {
            // If openPlayMatch or its terms are missing, onDeeplink is still called, with null.
            openPlayMatch?.termsAndConditions?.deeplink.also { deeplink ->
                onDeeplink(deeplink)
            }
        }
    }
}
