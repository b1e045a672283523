/*
 * Turns a fulfilment choice string into a selection state that holds the matching localized
 * message. A blank choice or the placeholder choice gives a none-selected state instead.
 */
package app.checkout2

import android.content.Context
import app.checkout.state.SelectionState
import app.dravano.requests.SessionManager
import com.app.dravano.R
import com.app.dravano.data.repositories.UserRepository

/**
 * Handles data resolution for fulfilment selection
 */
class FulfillmentMessageResolver(
    val context: Context,
    val userRepository: UserRepository,
    val sessionRepository: SessionManager
) {
    fun resolveMessage(selection: String): SelectionState {
        // Blank input or the placeholder label means nothing was chosen.
        if (selection.isBlank() || selection == "Choose One") {
            return SelectionState.NoneSelected
        }

        // Any other non-blank key, known or not, falls back to the follow-up message.
        val messageRes = when (selection) {
            "partial_delivery" -> R.string.msg_order_fulfilment_partial
            "cancel_delivery" -> R.string.msg_order_fulfilment_canceled
            else -> R.string.msg_order_fulfilment_followup
        }

        val msg = context.getString(messageRes)
        return SelectionState.SelectedOption(msg)
    }
}
