package com.app.dravano.activities

import com.app.dravano.testing.BackendTest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.content.DialogInterface
import android.content.Intent
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.SignedInSession.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An update that the backend requires for the user's city is asked for, and the app goes no further. */
class SplashUpdateTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** For a city whose minimum version is above the app's, the splash holds on a mandatory update dialog. */
    @Test
    fun aRequiredUpdateIsAskedForUntilTheUserUpdates() {
        // A guest who picked an area in Karachi (city 3), whose configuration asks for version 485 at least.
        UserRepository.getInstance().saveAddress(Address().apply { id = -2; cityId = 3; cityName = "Karachi"; areaId = 31 })
        awaitMain { UserRepository.getInstance().addressLiveData.value?.cityId == 3 }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        assertTrue(awaitMain { splash.splashViewModel.updateDialog?.isShowing == true })
        val dialog = splash.splashViewModel.updateDialog!!
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility) // a required update has no cancel
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(splash).nextStartedActivityForResult
        assertNotNull(store)
        assertEquals("com.android.vending", store.intent.`package`)

        // Coming back from the store without updating asks again, and the app goes no further.
        shadowOf(splash).receiveResult(store.intent, Activity.RESULT_CANCELED, null)
        assertTrue(awaitMain { splash.splashViewModel.updateDialog?.let { it !== dialog && it.isShowing } == true })
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue("the splash routed on: $started", started.none { it.component?.packageName == app.packageName })
    }
}
