/*
 * Turns console messages from the add-card WebView page into actions on CardTransactionsFragment.
 * Most messages are matched as whole strings ignoring case, and session failures are matched by
 * substring. A save click shows loading. A saved card reloads the cards through paymentViewModel,
 * sends a New_Card_Added analytics event, and leaves the screen unless the static empty-card flag
 * is set. Every failure or validation message shows the WebView again and toasts the page's own
 * text. Any other message is ignored.
 */
package com.app.dravano.v2.ui.payment

import android.os.Bundle
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.widget.Toast
import app.analytics.EventsManager
import app.dravano.verification.CardTransactionsFragment

// The add-card page reports its progress through console messages.
class AddCardWebChromeClient(private val fragment: CardTransactionsFragment) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        when {
            // With ignoreCase true, "save card clicked" matches as well.
            consoleMessage.message()
                .equals("Save Card Clicked", true) -> fragment.showLoading()
            consoleMessage.message()
                .equals("Card Saved Successfully", true) -> {
                // Set on the companion as static state, so it is shared beyond this fragment
                // instance.
                CardTransactionsFragment.isInstanceActive = true
                fragment.showWebView()
                fragment.paymentViewModel.loadCards()
                // The success path throws if the analytics singleton was never set up.
                val eventsManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                val bundle = Bundle()
                bundle.putString("New_Card_Added", "New_Card_Added")
                eventsManager.sendEvent("New_Card_Added", bundle)
                // In the empty-card flow the user stays on this screen after saving.
                if (!CardTransactionsFragment.isEmptyCardFlow) {
                    fragment.activity?.onBackPressed()
                }
            }
            // The toast shows the page's message verbatim.
            consoleMessage.message().equals("Card not saved", true) ||
                    consoleMessage.message().equals("Token creation failed", true) -> {
                fragment.showWebView()
                Toast.makeText(fragment.context, consoleMessage.message(), Toast.LENGTH_LONG)
                    .show()
            }
            consoleMessage.message().equals("Card number invalid or missing", true) ||
                    consoleMessage.message().equals("Expiry year invalid or missing", true) ||
                    consoleMessage.message().equals("Expiry month invalid or missing", true) ||
                    consoleMessage.message().equals("Security code invalid", true) ||
                    consoleMessage.message().equals("Pin invalid or missing", true) ||
                    consoleMessage.message().equals("Bank account holder invalid", true) ||
                    consoleMessage.message().equals("Bank account number invalid", true) ||
                    consoleMessage.message().equals("Routing number invalid", true) -> {
                fragment.showWebView()
                Toast.makeText(fragment.context, consoleMessage.message(), Toast.LENGTH_LONG)
                    .show()
            }
            // This branch uses substring matching, case-sensitive, so a message with text before
            // or after the phrase still matches.
            consoleMessage.message().contains("Session update failed with request timeout") ||
                    consoleMessage.message().contains("Session update failed with system error") -> {
                fragment.showWebView()
                Toast.makeText(fragment.context, consoleMessage.message(), Toast.LENGTH_LONG)
                    .show()
            }
        }
        // Every message is reported as handled, including ones no branch matched.
        return true
    }
}
