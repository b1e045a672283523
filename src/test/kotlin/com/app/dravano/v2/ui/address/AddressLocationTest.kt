package com.app.dravano.v2.ui.address

import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.ui.address.AddressPages.page
import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import app.address.picker.LocationPermissionFragment
import app.bottomsheet.options.MessageDialogFragment
import app.dravano.requests.LocationHelper
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.services.LocationUpdatesService
import com.app.dravano.testing.SignedInSession.awaitMain
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.utils.PreferencesManager
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * On the first address screen a new user is asked for the location permission. Granted, the app
 * binds its location service and, with the device's position, finds the delivery area there and goes on to the
 * dashboard; denied for good, it offers the app's settings.
 */
class AddressLocationTest : BackendTest() {
    companion object {
        private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstallWithLocationOn() {
        PreferencesManager.clearAll() // the app's preferences object outlives each test's Application
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun firstFlow(): ActivityUserAddress =
        Robolectric.buildActivity(ActivityUserAddress::class.java,
            Intent(app, ActivityUserAddress::class.java).putExtra("FIRST_FLOW", true)).setup().get()

    /** Whether a started screen matching [screen] shows up (the system's permission dialog is one too). */
    private fun opened(screen: (Intent) -> Boolean): Boolean {
        var seen = false
        return awaitMain {
            while (true) seen = screen(shadowOf(app).nextStartedActivity ?: break) || seen
            seen
        }
    }

    /** Asks through the page's button and answers the system's permission dialog with [result]. */
    private fun askAndAnswer(screen: ActivityUserAddress, result: Int): LocationPermissionFragment {
        val ask = screen.page() as LocationPermissionFragment
        ask.mBinding.actionButton.performClick()
        assertTrue(shadowOf(screen).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*PERMISSIONS)
        ask.onRequestPermissionsResult(LocationHelper.LOCATION_PERMISSION_REQUEST_CODE, PERMISSIONS, intArrayOf(result, result))
        shadowOf(Looper.getMainLooper()).idle()
        return ask
    }

    @Test
    fun grantedTheAppFindsTheAreaAtTheDevicesPositionAndOpensTheDashboard() {
        // The bound location service hands its binder to the screen, as the system would.
        val service = Robolectric.buildService(LocationUpdatesService::class.java).create().get()
        val intent = Intent(app, LocationUpdatesService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
            ComponentName(app, LocationUpdatesService::class.java), service.onBind(intent))
        // The device's position (the fused provider does not run on the JVM): the centre of F-7 Markaz, Islamabad.
        LocationHelper.instance.lastLatLng = LatLng(33.7205, 73.0560)

        val screen = firstFlow()
        askAndAnswer(screen, PackageManager.PERMISSION_GRANTED)
        // The screen reads the position 5 s after binding the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue("the dashboard did not open", opened { it.component?.className == DashboardActivity::class.java.name })
        assertEquals("F-7 Markaz", PreferenceUtils.getAddress().areaName)
        assertEquals(2, PreferenceUtils.getAddress().cityId)
    }

    @Test
    fun deniedTheAppOffersItsSettings() {
        val screen = firstFlow()
        val ask = askAndAnswer(screen, PackageManager.PERMISSION_DENIED)
        val settings = ask.childFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().single()
        settings.binding.primaryButton.performClick()
        assertTrue("the app's settings did not open", opened { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
    }
}
