package com.app.dravano.v2.ui.address

import com.app.dravano.testing.BackendTest
import adapters.AddressAdapter
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import app.address.picker.DeliveryAreaMapFragment
import androidx.recyclerview.widget.RecyclerView
import app.address.picker.SelectAddressFragment
import app.bottomsheet.options.MessageDialogFragment
import app.dravano.requests.AddAddressRequest
import app.dravano.requests.GetAddressesRequest
import com.app.dravano.R
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.AddressesRepository
import com.app.dravano.testing.SignedInSession.awaitMain
import com.app.dravano.v2.ui.address.AddressPages.find
import com.app.dravano.v2.ui.address.AddressPages.list
import com.app.dravano.v2.ui.address.AddressPages.page
import com.app.dravano.v2.ui.address.AddressPages.rowShowing
import com.app.dravano.v2.ui.address.AddressPages.tapRow
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.models.address.Addresses
import com.app.dravano.v2.ui.restaurant.MapsStandIn
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import ui.address.AreaAdapter
import ui.address.CityAdapter

/**
 * For the signed-in user, the dashboard's toolbar opens the address book (SOURCE_ADDRESS_FLOW=Dashboard), where
 * the user selects, edits and deletes saved addresses against the backend stand-in.
 */
class AddressBookTest : BackendTest() {
    @Before
    fun freshSignedInSession() {
        restartBackend()
        PreferencesManager.clearAll() // the app's preferences object outlives each test's Application
        AddressesRepository.instance = null
        signIn()
    }

    private fun openAddressBook(): ActivityUserAddress {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ActivityUserAddress::class.java).putExtra("SOURCE_ADDRESS_FLOW", "Dashboard")
        return Robolectric.buildActivity(ActivityUserAddress::class.java, intent).setup().get()
    }

    private fun row(list: RecyclerView, location: String): AddressAdapter.AddressViewHolder? =
        rowShowing(list, location)?.let { list.getChildViewHolder(it) as AddressAdapter.AddressViewHolder }

    /** Waits for the address list to show [location] and returns the list page. */
    private fun ActivityUserAddress.listShowing(location: String): SelectAddressFragment {
        assertTrue("the address list did not show $location", awaitMain {
            (page() as? SelectAddressFragment)?.let { row(it.binding.itemsList, location) != null } == true
        })
        return page() as SelectAddressFragment
    }

    private fun serverAddresses(): List<Address> = runBlocking {
        (GetAddressesRequest(AddressesRepository.getInstance())().data as Addresses).userAddresses
    }

    /** Tapping a saved address makes it the delivery address and closes the screen. */
    @Test
    fun selectingASavedAddressMakesItTheDeliveryAddress() {
        val screen = openAddressBook()
        val list = screen.listShowing("House 5, Street 2")
        row(list.binding.itemsList, "House 5, Street 2")!!.itemView.performClick()
        assertTrue(awaitMain { screen.isFinishing })
        assertEquals(201, PreferenceUtils.getAddress().id)
        assertEquals("Gulberg III", PreferenceUtils.getAddress().areaName)
    }

    /**
     * Tapping "add" on the address book -> city -> area -> map -> form; the pin dragged 220 m from the area's centre (inside
     * its 2.5 km circle) is kept, and the new address is saved on the server at that point.
     */
    @Test
    fun addingAnAddressOnTheMapSavesItOnTheServer() {
        val screen = openAddressBook()
        val book = screen.listShowing("House 5, Street 2")
        book.onOptionsItemSelected(RoboMenuItem(R.id.action_send))
        assertTrue(awaitMain { (screen.list("CityListFragment")?.adapter as? CityAdapter)?.cities?.isNotEmpty() == true })
        assertTrue(tapRow(screen.list("CityListFragment")!!, "Lahore"))
        assertTrue(awaitMain { screen.list("AreaSearchFragment") != null })
        find(screen.page()!!.requireView(), EditText::class.java)!!.setText("model")
        val areas = screen.list("AreaSearchFragment")!!
        assertTrue(awaitMain { (areas.adapter as AreaAdapter).areas.map { it.name } == listOf("Model Town") })
        assertTrue(tapRow(areas, "Model Town"))
        assertTrue(awaitMain { screen.page() is DeliveryAreaMapFragment })
        val map = screen.page() as DeliveryAreaMapFragment
        map.onMapReady(MapsStandIn.googleMap())
        MapsStandIn.dragTo(LatLng(31.4855, 74.3262))
        map.binding.button.performClick()

        assertTrue(awaitMain { screen.page() is AddAddressDetailFragment })
        val form = screen.page() as AddAddressDetailFragment
        // The user has a Home address already: the form offers Work and keeps Home off.
        assertTrue(form.binding.secondRadio.isChecked)
        assertFalse(form.binding.firstRadio.isEnabled)
        form.binding.ciStreetAddress.inputField.setText("12 Garden Road")
        form.binding.submitButton.performClick()

        screen.listShowing("12 Garden Road")
        val added = serverAddresses().single { it.location == "12 Garden Road" }
        assertEquals("Work", added.label)
        assertEquals("Model Town", added.areaName)
        assertEquals(31.4855, added.latitude, 1e-6)
    }

    /** The edit form of a saved address sends the new street and instructions; the list shows them. */
    @Test
    fun editingAnAddressUpdatesItOnTheServer() {
        val screen = openAddressBook()
        val list = screen.listShowing("House 5, Street 2")
        row(list.binding.itemsList, "House 5, Street 2")!!.binding.thumbnailImage.performClick()
        assertTrue(awaitMain { screen.page() is AddAddressDetailFragment })
        val form = screen.page() as AddAddressDetailFragment
        assertEquals(screen.getString(R.string.str_update_address), form.binding.submitButton.text.toString())
        assertEquals("House 5, Street 2", form.binding.ciStreetAddress.getText().toString())
        assertTrue(form.binding.firstRadio.isChecked)
        form.binding.ciStreetAddress.inputField.setText("House 7, Street 3")
        form.binding.inputField.setText("Leave at the gate")
        form.binding.submitButton.performClick()

        screen.listShowing("House 7, Street 3")
        val saved = serverAddresses().single { it.id == 201 }
        assertEquals("House 7, Street 3", saved.location)
        assertEquals("Leave at the gate", saved.instructions)
        assertEquals("Home", saved.label)
    }

    /** Opens the edit form of the saved address at [location] (the row's edit icon). */
    private fun ActivityUserAddress.editForm(location: String): AddAddressDetailFragment {
        row(listShowing(location).binding.itemsList, location)!!.binding.thumbnailImage.performClick()
        assertTrue(awaitMain { (page() as? AddAddressDetailFragment)?.view != null })
        return page() as AddAddressDetailFragment
    }

    /** The form's delete action in the toolbar, then the confirmation. */
    private fun ActivityUserAddress.deleteFrom(form: AddAddressDetailFragment) {
        assertTrue(awaitMain { mBinding.toolbar.toolbar.menu.findItem(R.id.menu_delete) != null })
        mBinding.toolbar.toolbar.menu.findItem(R.id.menu_delete).actionView!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        form.childFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().single().binding.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The edit form's delete removes the address on the server; the last address cannot be deleted. */
    @Test
    fun deletingAnAddressRemovesItFromTheServer() {
        runBlocking {
            AddAddressRequest(AddressesRepository.getInstance(), hashMapOf("delivery_area" to 12, "latitude" to 31.4636,
                "longitude" to 74.4077, "label" to "Work", "line1" to "Office 3, Block B", "instructions" to ""))()
        }
        val screen = openAddressBook()
        screen.deleteFrom(screen.editForm("Office 3, Block B"))
        assertTrue(awaitMain { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.success_address_saved) })
        assertEquals(listOf("House 5, Street 2"), serverAddresses().map { it.location })

        // With one address left, delete is refused.
        screen.deleteFrom(screen.editForm("House 5, Street 2"))
        assertEquals(screen.getString(R.string.msg_home_exist), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("House 5, Street 2"), serverAddresses().map { it.location })
    }

    /** The form's label rule: a custom label that another saved address already uses is refused. */
    @Test
    fun aCustomLabelThatAnotherAddressUsesCannotBeSaved() {
        runBlocking {
            AddAddressRequest(AddressesRepository.getInstance(), hashMapOf("delivery_area" to 13, "latitude" to 31.4835,
                "longitude" to 74.3262, "label" to "Gym", "line1" to "Gym Road 1", "instructions" to ""))()
        }
        val screen = openAddressBook()
        val list = screen.listShowing("House 5, Street 2")
        row(list.binding.itemsList, "House 5, Street 2")!!.binding.thumbnailImage.performClick()
        assertTrue(awaitMain { screen.page() is AddAddressDetailFragment })
        val form = screen.page() as AddAddressDetailFragment
        form.binding.supportRadio.performClick()
        form.binding.ciCustomLabel.inputField.setText(" gym ")
        assertTrue(form.hasError)
        assertFalse(form.binding.submitButton.isEnabled)
        form.binding.ciCustomLabel.inputField.setText("Gym 2")
        assertTrue(form.binding.submitButton.isEnabled)
    }
}
