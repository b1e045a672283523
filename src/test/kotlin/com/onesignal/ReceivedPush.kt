package com.onesignal

import org.json.JSONObject

/** Test support (no test of its own): a push as OneSignal hands it to the app's handler, without OneSignal's controller. */
class ReceivedPush(payload: JSONObject) : OSNotificationReceivedEvent(null, OSNotification(payload)) {
    var completed = false

    override fun complete(notification: OSNotification?) {
        completed = true
    }
}
