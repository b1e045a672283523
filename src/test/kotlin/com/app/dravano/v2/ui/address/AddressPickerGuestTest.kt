package com.app.dravano.v2.ui.address

import com.app.dravano.testing.BackendTest
import android.content.Intent
import android.widget.EditText
import app.address.picker.DeliveryAreaMapFragment
import app.address.picker.LocationPermissionFragment
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.testing.SignedInSession.awaitMain
import com.app.dravano.v2.ui.address.AddressPages.find
import com.app.dravano.v2.ui.address.AddressPages.list
import com.app.dravano.v2.ui.address.AddressPages.page
import com.app.dravano.v2.ui.address.AddressPages.tapRow
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.utils.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.address.AreaAdapter
import ui.address.CityAdapter

/**
 * For a new user, the splash opens the address picker with FIRST_FLOW=true; the guest skips the location
 * permission, picks a city, searches an area, confirms the point on the map and saves the address.
 */
class AddressPickerGuestTest : BackendTest() {
    @Before
    fun freshInstall() {
        PreferencesManager.clearAll() // the app's preferences object outlives each test's Application
    }

    private fun firstFlow(): ActivityUserAddress {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ActivityUserAddress::class.java).putExtra("FIRST_FLOW", true)
        return Robolectric.buildActivity(ActivityUserAddress::class.java, intent).setup().get()
    }

    /** As a guest: city list -> area search -> map -> details form -> saved as the delivery address. */
    @Test
    fun aGuestPicksCityAndAreaConfirmsThePointAndSavesTheAddress() {
        val screen = firstFlow()
        // Without the location permission the first page asks for it; "not now" goes to the city list.
        val ask = screen.page() as LocationPermissionFragment
        ask.mBinding.notNow.performClick()
        assertTrue(awaitMain { (screen.list("CityListFragment")?.adapter as? CityAdapter)?.cities?.size == 3 })
        assertTrue(tapRow(screen.list("CityListFragment")!!, "Islamabad"))

        assertTrue(awaitMain { screen.list("AreaSearchFragment") != null })
        val query = find(screen.page()!!.requireView(), EditText::class.java)!!
        val areas = screen.list("AreaSearchFragment")!!
        query.setText("f-7")
        assertTrue(awaitMain { (areas.adapter as AreaAdapter).areas.map { it.name } == listOf("F-7 Markaz") })
        query.setText("f-7x") // no area of Islamabad has this in its name: the list empties
        assertTrue(awaitMain { areas.adapter!!.itemCount == 0 })
        query.setText("f-7")
        assertTrue(awaitMain { (areas.adapter as AreaAdapter).areas.map { it.name } == listOf("F-7 Markaz") })
        assertTrue(tapRow(areas, "F-7 Markaz"))

        assertTrue(awaitMain { screen.page() is DeliveryAreaMapFragment })
        val map = screen.page() as DeliveryAreaMapFragment
        assertEquals("F-7 Markaz", map.binding.titleText.text.toString())
        map.binding.button.performClick()

        assertTrue(awaitMain { screen.page() is AddAddressDetailFragment })
        val form = screen.page() as AddAddressDetailFragment
        assertFalse("save needs a street", form.binding.submitButton.isEnabled)
        form.binding.ciStreetAddress.inputField.setText("House 9, Street 4")
        form.binding.secondRadio.performClick()
        assertTrue(form.binding.submitButton.isEnabled)
        form.binding.submitButton.performClick()

        val app = RuntimeEnvironment.getApplication()
        assertTrue(awaitMain { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(DashboardActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        val saved = PreferenceUtils.getAddress()
        assertEquals("F-7 Markaz", saved.areaName)
        assertEquals("House 9, Street 4", saved.location)
        assertEquals("Work", saved.label)
    }
}
