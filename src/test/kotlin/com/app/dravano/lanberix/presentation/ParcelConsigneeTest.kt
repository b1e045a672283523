package com.app.dravano.lanberix.presentation

import android.content.Intent
import app.errorscreen.ConfirmationDialog
import com.app.dravano.onboarding.view.activity.SignInActivity
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.ComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The consignee confirmation on the parcel's tracking screen (LanberixActivity as a
 * lanberix-tracking link with the number opens it): LXP100000000004 goes to another consignee than the signed-in user.
 * A class of its own: confirming signs the user out.
 */
class ParcelConsigneeTest : BackendTest() {

    /** Its options ask to sign in as the consignee: confirming ends the session and opens sign-in with the parcel. */
    @Test
    fun anotherConsigneesParcelAsksToSignInAsTheConsignee() {
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), LanberixActivity::class.java)
            .putExtra("cn_number", "LXP100000000004").putExtra("KEY_IS_PARCEL_VERTICAL_AVAILABLE", true)
        val activity = Robolectric.buildActivity(LanberixActivity::class.java, intent).setup().get()
        awaitTrue("the parcel on screen") { ComposeScreen.texts(activity).any { it.contains("Book Nook") } }
        assertTrue(ComposeScreen.tap(activity, "Secure my parcel"))
        val confirm = await("the confirmation") {
            activity.supportFragmentManager.fragments.filterIsInstance<ConfirmationDialog>().firstOrNull { it.view != null }
        }
        val window = confirm.dialog!!.window!!.decorView
        awaitTrue("its buttons") { ComposeScreen.texts(window).any { it.contains("Yes, go on") } }
        assertTrue(ComposeScreen.tap(window, "Yes, go on"))
        val next = await("sign-in") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(SignInActivity::class.java.name, next.component?.className)
        assertEquals("LXP100000000004", next.getStringExtra("LANBERIX_PARCEL_CN_NUMBER"))
        // ClearSessionJob: the session ended on the server (the stored user is left to the sign-in screen).
        awaitTrue("signed out on the server") { backend.logLines().contains("DELETE /v3/oscarapi/login/ -> 200") }
    }
}
