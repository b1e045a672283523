/*
 * Receives a dialog result and, only on RESULT_OK with a String as the first element, adds money
 * with the entered amount, this card's id and that string.
 */
package app.viewmodel

import android.app.Activity
import app.dialog2.ResultCallback
import com.app.dravano.communication.models.CardDetail

class CardTokenCallback(
    private val owner: AddMoneyFragment,
    private val card: CardDetail
) : ResultCallback {

    override fun onResult(resultCode: Int, result: Array<Any?>) {
        if (resultCode == Activity.RESULT_OK) {
            val cefData = result.firstOrNull() as? String
            if (cefData != null) {
                owner.viewModel.addMoneyWithCard(owner.getEnteredAmount(), card.id.toString(), cefData)
            }
        }
    }
}
