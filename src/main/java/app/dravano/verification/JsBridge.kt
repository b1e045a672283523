/*
 * Exposes topupSuccess to page JavaScript, which passes a JSON string with message and status. It
 * marks the fragment's top-up as done and posts the parsed result to the main thread through the
 * fragment's handler.
 */
package app.dravano.verification

import android.webkit.JavascriptInterface
import logging.AppLogger
import org.json.JSONObject

class JsBridge(val context: CardTransactionsFragment) {

    @JavascriptInterface
    fun topupSuccess(json: String) {
        context.isTopupDone = true
        var message: String? = null
        var isSucess = false
        try {
            val data = JSONObject(json)
            // A missing message key leaves message null.
            message = data.optString("message", null)
            isSucess = data.optBoolean("status", false)
        } catch (e: Exception) {
            AppLogger.ErrorLogger.logException(e)
            message = null
            isSucess = false
        }
        // The result is always handed to the main thread, also after a parse failure.
        context.mainHandler.post(TopupResultRunnable(context, isSucess, message))
    }
}
