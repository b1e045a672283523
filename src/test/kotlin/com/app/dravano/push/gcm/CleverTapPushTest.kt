package com.app.dravano.push.gcm

import android.app.NotificationManager
import android.content.Context
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.SignedInSession.awaitMain
import com.app.dravano.v2.ui.wallet.WalletActivity
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A CleverTap message that reaches the Firebase messaging service becomes a notification whose
 * tap opens the screen its link names; any other message posts nothing. The first commit has no CleverTap account
 * values, so the test gives the SDK an account of its own, offline.
 */
class CleverTapPushTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val posted get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun receive(data: Map<String, String>) =
        Robolectric.buildService(MyFirebaseInstanceIDService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build())

    @Test
    fun aCleverTapPushOpensItsLinkThroughTheSplashAndOtherMessagesPostNothing() {
        signIn()
        SignedInSession.useHomeAddress()
        CleverTapAPI.instanceWithConfig(app, CleverTapInstanceConfig.createInstance(app, "TEST-ACCOUNT", "TEST-TOKEN"))!!.setOffline(true)

        receive(mapOf("title" to "not from CleverTap"))
        receive(mapOf("wzrk_pn" to "true", "wzrk_acct_id" to "TEST-ACCOUNT", "wzrk_id" to "1", "nt" to "Wallet",
            "nm" to "Your wallet was topped up", "wzrk_dl" to "${backend.url()}wallet"))

        assertTrue("no notification", awaitMain { posted.isNotEmpty() })
        // single(): the message that is not CleverTap's posted nothing.
        assertEquals("Your wallet was topped up", shadowOf(posted.single()).contentText)
        val tap = shadowOf(posted.single().contentIntent).savedIntent
        // The link is on the backend's host, whose links the splash takes (the manifest names the real host).
        assertEquals("${backend.url()}wallet", tap.dataString)
        assertTrue(SignedInSession.opensThroughSplashAndDashboard(tap, WalletActivity::class.java))
    }
}
