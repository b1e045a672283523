/*
 * Turns console messages from the card-validation WebView page into a result code for the
 * fragment's TransactionCallback. Every message is logged first. "ACS Successful" or "Card Not
 * Enrolled" reports RESULT_OK. A missing card ID or a payment or ACS error shows a toast and
 * reports RESULT_CANCELED. Unmatched messages only get logged.
 */
package com.app.dravano.v2.ui.payment

import android.app.Activity
import android.content.Intent
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.widget.Toast
import logging.AppLogger
import app.dravano.verification.CardTransactionsFragment
import com.app.dravano.communication.TransactionCallback

// The card validation page reports its outcome through console messages.
class ValidateCardWebChromeClient(private val fragment: CardTransactionsFragment) :
    WebChromeClient() {
    /**
     * Read from the fragment on every access, never cached. When it is null, the safe calls skip
     * the result.
     */
    private val txnCallback: TransactionCallback?
        get() = fragment.transactionCallback

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // Logs before matching, so unmatched messages are recorded too.
        AppLogger.ErrorLogger.log(consoleMessage.message())
        when {
            consoleMessage.message().equals("ACS Successful", true) ||
                    consoleMessage.message().equals("Card Not Enrolled", true) -> {
                fragment.showWebView()
                txnCallback?.onCardSaved(Activity.RESULT_OK, Intent())
            }
            consoleMessage.message().equals("Card ID not available", true) -> {
                // Fixed text here, unlike the errors below, which share another fixed message.
                Toast.makeText(fragment.context, "Please select different card", Toast.LENGTH_LONG)
                    .show()
                txnCallback?.onCardSaved(Activity.RESULT_CANCELED, Intent())
            }
            consoleMessage.message().equals("Payment Error", true) ||
                    consoleMessage.message().equals("ACS Unsuccessful", true) ||
                    consoleMessage.message()
                        .equals("Error occurred while processing ACS", true) -> {
                Toast.makeText(
                    fragment.context,
                    "Your payment didn't go through. Please try again or use a different payment method",
                    Toast.LENGTH_LONG
                ).show()
                txnCallback?.onCardSaved(Activity.RESULT_CANCELED, Intent())
            }
        }
        return true
    }
}
