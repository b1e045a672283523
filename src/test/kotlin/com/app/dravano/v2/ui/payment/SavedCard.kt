package com.app.dravano.v2.ui.payment

import android.net.Uri
import com.app.dravano.data.network.NetworkManager
import kotlinx.coroutines.runBlocking
import yd.AddCardRequest
import yd.AddCardTokenRequest

/** Test support (no test of its own): a card saved for the signed-in user the way the add-card screen saves one. */
object SavedCard {
    /** Token (in the SDK stand-in's form: scheme, last four digits), 3-D Secure page, session id: returns the saved card's id. */
    fun save(): String = runBlocking {
        val api = NetworkManager.getInstance().apiService
        val redirect = api.addCard(AddCardRequest("tok_visa_4242_test")).data!!.redirectUrl!!
        api.addTokenForNewCard(AddCardTokenRequest(Uri.parse(redirect).getQueryParameter("cko-session-id")!!)).data!!.cardId!!
    }
}
