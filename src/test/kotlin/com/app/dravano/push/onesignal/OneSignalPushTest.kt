/*
 * Feeds `ReceivedPush` events built by `push` straight into
 * `OneSignalMsgService.remoteNotificationReceived`. It then reads what was posted through
 * Robolectric's shadow of the `NotificationManager`. No looper is run between the call and the
 * assertions, so each check expects the service to have posted, or declined to post, before the
 * call returns. The tests cover three cases: a tapped order push routing through the splash and
 * dashboard to `MyOrdersActivity`, two pushes keeping separate payloads, and a group-order basket
 * update completing without a notification.
 */
package com.app.dravano.push.onesignal

import com.app.dravano.testing.BackendTest
import android.app.NotificationManager
import android.content.Context
import com.app.dravano.activities.SplashActivity
import com.app.dravano.testing.SignedInSession
import com.app.dravano.v2.ui.order.MyOrdersActivity
import com.onesignal.ReceivedPush
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A OneSignal push becomes a notification whose tap opens the screen its link names. */
class OneSignalPushTest : BackendTest() {
    /**
     * `title` and `alert` sit at the top level. The id (`i`), link (`u`) and data (`a`) go into
     * `custom`, which is put as a JSON string rather than a nested object. The first test shows
     * the notification's title coming from `headings` in `a` ("Your order"), not from the
     * top-level title ("Order update").
     */
    private fun push(url: String, data: JSONObject) = ReceivedPush(JSONObject()
        .put("title", "Order update").put("alert", "On its way")
        .put("custom", JSONObject().put("i", "push-1").put("u", url).put("a", data).toString()))

    @Test
    fun aTappedOrderPushOpensMyOrdersThroughTheSplashAndDashboard() {
        signIn()
        SignedInSession.useHomeAddress()
        val app = RuntimeEnvironment.getApplication()
        val event = push("${backend.url()}accounts/track", JSONObject().put("headings", "Your order").put("alert", "Rider is on the way"))

        OneSignalMsgService().remoteNotificationReceived(app, event)

        // `completed` holds even though the service posts its own notification.
        assertTrue(event.completed)
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Your order", shadowOf(posted).contentTitle)
        val tap = shadowOf(posted.contentIntent).savedIntent
        // The tap's intent targets the splash screen, not the orders screen; the routing onward is
        // checked on the next line.
        assertEquals(SplashActivity::class.java.name, tap.component?.className)

        assertTrue(SignedInSession.opensThroughSplashAndDashboard(tap, MyOrdersActivity::class.java))
    }

    /** Of two pushes with the same link, the earlier notification's tap carries its own payload, not the later one's. */
    @Test
    fun eachNotificationOpensWithItsOwnPayload() {
        val app = RuntimeEnvironment.getApplication()
        val service = OneSignalMsgService()
        // Both pushes carry an empty link, so only their `a` payloads tell them apart.
        service.remoteNotificationReceived(app, push("", JSONObject().put("headings", "First").put("alert", "One")))
        Thread.sleep(1100) // a notification's id is the second it arrived in
        service.remoteNotificationReceived(app, push("", JSONObject().put("headings", "Second").put("alert", "Two")))

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // `single` with a predicate fails unless exactly one posted notification is titled
        // "First".
        val first = posted.single { shadowOf(it).contentTitle?.toString() == "First" }
        // The `NOTIFICATION_DATA` extra holds the push's `a` object as a JSON string; it must
        // still read "First" after the second push is posted.
        val data = shadowOf(first.contentIntent).savedIntent.getStringExtra(OneSignalMsgService.NOTIFICATION_DATA)!!
        assertEquals("First", JSONObject(data).getString("headings"))
    }

    @Test
    fun aGroupOrderBasketUpdatePostsNoNotification() {
        val app = RuntimeEnvironment.getApplication()
        // The data carries only the action and no headings or alert.
        val event = push("", JSONObject().put("action", "group-order-basket-update-action"))

        OneSignalMsgService().remoteNotificationReceived(app, event)

        assertTrue(event.completed)
        assertTrue(shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.isEmpty())
    }
}
