/*
 * Change-prediction price flow: idle, loading, a loaded reward that may be null, or dismissed.
 */
package app.teams2

import com.app.dravano.pelviren.data.model.response.Reward

sealed class PriceChangeState {
    object PriceChangeIdle : PriceChangeState()
    object PriceChangeLoading : PriceChangeState()
    data class ChangePrediction(val priceForChangeResponse: Reward?) : PriceChangeState()
    object PriceChangeDismissed : PriceChangeState()
}
