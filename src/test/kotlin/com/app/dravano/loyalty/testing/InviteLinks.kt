package com.app.dravano.loyalty.testing

import android.content.Intent
import android.net.Uri
import app.bottomsheet.options.AlertDialogFragment
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.activities.SplashActivity
import com.app.dravano.testing.BackendTest
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.communication.models.Address
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test support (no test of its own): a stand-in for Firebase's Dynamic Links service, which resolves a tapped invite
 * link through Google Play services (not on the JVM). As the service does for an app opened by a link, it hands back
 * the link's deep link (the intent's data); a test names it in @Config(shadows = [...]).
 */
@Implements(FirebaseDynamicLinks::class)
class DynamicLinksService {
    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseDynamicLinks = Service
    }

    private object Service : FirebaseDynamicLinks() {
        override fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> =
            intent.data?.let { getDynamicLink(it) } ?: Tasks.forResult(null)

        override fun getDynamicLink(link: Uri): Task<PendingDynamicLinkData> = Tasks.forResult(DeepLink(link))

        override fun createDynamicLink(): DynamicLink.Builder = throw UnsupportedOperationException("not used")
    }

    private class DeepLink(link: Uri) : PendingDynamicLinkData(link.toString(), 0, 0L, null)
}

/**
 * Taps an invite link of [code] from [name] (the referral share's deep link): the splash's dynamic-link lookup saves the
 * invite, the splash routes to the dashboard, and the dashboard asks whether to apply it. Returns that dialog.
 * Firebase is configured (as a build with google-services values is) only while the splash looks the link up.
 */
fun BackendTest.openInviteLink(code: String, name: String): AlertDialogFragment {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).clearNextStartedActivities()
    if (PreferenceUtils.getAddress().id == 0) { // the delivery location, as picked on the address screen at first launch
        PreferenceUtils.saveAddress(Address().apply {
            id = -2; areaId = 11; areaName = "Gulberg III"; cityId = 1; cityName = "Lahore"
            latitude = 31.5107; longitude = 74.344; location = "Gulberg III"
        })
    }
    val firebase = FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
        .setApplicationId("1:100000000000:android:0000000000000000").setProjectId("dravano-test").setApiKey("test-key").build())
    val link = Uri.parse("https://app.example/invite?inviteCode=$code&inviterName=$name")
    try {
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        await("the saved invite") { PreferenceUtils.getInvitedBy().takeIf { it == code } }
    } finally {
        firebase.delete()
    }
    val started = mutableListOf<String?>()
    val next = await("the dashboard (started: $started)") {
        generateSequence { shadowOf(app).nextStartedActivity }.onEach { started += it.component?.className }
            .firstOrNull { it.component?.className == DashboardActivity::class.java.name }
    }
    val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
    return await("the invite's question") {
        dashboard.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull()?.takeIf { it.view != null }
    }
}
