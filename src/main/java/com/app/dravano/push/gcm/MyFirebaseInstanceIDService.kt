/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming data message is copied into a Bundle,
 * and CleverTap turns it into a notification only when CleverTap recognises the payload as its
 * own. Each new registration token goes to AppsFlyer for uninstall tracking and to CleverTap for
 * push delivery. Messages from other sources get no handling beyond the base class.
 */
package com.app.dravano.push.gcm

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Date
import logging.AppLogger

/**
 * Manages an instance of the gcm token.
 */
class MyFirebaseInstanceIDService: FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val extras = Bundle()
        for ((key, value) in remoteMessage.data) {
            extras.putString(key, value)
        }
        // CleverTap inspects the copied extras to decide whether the payload came from it.
        val ctInstance = CleverTapAPI.getNotificationInfo(extras)
        if(ctInstance.fromCleverTap) {
            // The notification ID is the current time in seconds, taken modulo Int.MAX_VALUE so it
            // fits in an Int; for example, 5,000,000 ms becomes 5000.
            CleverTapAPI.createNotification(applicationContext, extras,
                    (Date().time / 1000 % Int.MAX_VALUE).toInt())
        }
    }

    /**
     * Called when the token is updated.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.e("Refreshed token")

        sendRegistrationToServer(token)

        setUpCleverTapToken(token)
    }

    /**
     * Persist token to third-party servers.
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

    private fun setUpCleverTapToken(token: String) {
        val cleverTapInstance = CleverTapAPI.getDefaultInstance(applicationContext)
        // Does nothing when there is no default CleverTap instance, and the true flag registers
        // the token rather than removing it.
        cleverTapInstance?.pushFcmRegistrationId(token, true)

    }
}
