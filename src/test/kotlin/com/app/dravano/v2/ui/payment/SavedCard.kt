package com.app.dravano.v2.ui.payment

import android.net.Uri
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.enums.Payment
import kotlinx.coroutines.runBlocking
import yd.AddCardRequest
import yd.AddCardTokenRequest

/** Test support (no test of its own): a card saved for the signed-in user the way the add-card screen saves one. */
object SavedCard {
    /** Token (in the SDK stand-in's form: scheme, last four digits), 3-D Secure page, session id: returns the saved card's id. */
    fun save(): String = runBlocking {
        val api = NetworkManager.getInstance().apiService
        val redirect = api.addCard(AddCardRequest("tok_visa_4242_1230_test")).data!!.redirectUrl!!
        api.addTokenForNewCard(AddCardTokenRequest(Uri.parse(redirect).getQueryParameter("cko-session-id")!!)).data!!.cardId!!
    }

    /** A saved card chosen to pay with: what the payment-method screen's card choice and the card list's tap leave in the user's repository. */
    fun chosenForPayment(cardId: String = save()) {
        val user = UserRepository.getInstance()
        user.setPaymentMethod(PaymentMethod(Payment.CARD.key))
        val nm = NetworkManager.getInstance()
        user.setCard(nm.execute(nm.apiService.getPaymentCards()).body()!!.data.results.single { it.id == cardId })
    }
}
