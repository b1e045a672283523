/*
 * Handles AppsFlyer attribution callbacks. Failures are written to the error log. When conversion
 * data marks a first launch, it sends a single "Install" event through the shared EventsManager,
 * carrying the install time, click time, media source, campaign and install type.
 */
package app.analytics

import android.os.Bundle
import logging.AppLogger
import com.appsflyer.AppsFlyerConversionListener
import java.util.Date

class AttributionListener : AppsFlyerConversionListener {
    override fun onAttributionFailure(errorMessage: String) {
        AppLogger.ErrorLogger.logError("Error onAttributionFailure : $errorMessage")
    }

    override fun onConversionDataFail(errorMessage: String) {
        AppLogger.ErrorLogger.logError("Error getting conversion data: $errorMessage")
    }

    override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
        conversionData.let {
            // Only a value equal to the String "true" counts as a first launch, so a Boolean true
            // or a missing key sends nothing.
            if (it["is_first_launch"] == "true") {

                // Throws IllegalStateException if EventsManager.instance is still null, so it must
                // be set before conversion data arrives.
                val eventsManager = checkNotNull(EventsManager.instance) {
                    "EventsManager must be initialized on app start"
                }

                val bundle = Bundle()
                // A missing install_time falls back to the current epoch milliseconds.
                bundle.putString(
                    "install_time",
                    it["install_time"]?.toString() ?: Date().time.toString()
                )
                // click_time and af_status are stored as null when absent.
                bundle.putString("click_time", it["click_time"]?.toString())
                // A missing media_source or campaign is reported as "organic".
                bundle.putString(
                    "media_source",
                    it["media_source"]?.toString() ?: "organic"
                )
                bundle.putString(
                    "campaign",
                    it["campaign"]?.toString() ?: "organic"
                )
                bundle.putString("install_type", it["af_status"]?.toString())

                eventsManager.sendEvent("Install", bundle)
            }
        }
    }

    override fun onAppOpenAttribution(conversionData: Map<String, String>) {

    }
}
