/*
 * Drives NotificationsFragment inside CommonFrameHolderActivity against the test backend, then
 * reads the backend's stored inbox and settings over plain HTTP to check what the screen did.
 * openNotifications builds the host activity, and the host is told which fragment to show by its
 * class name in an extra. openSettingsSheet then selects the bottom-sheet menu action on that
 * fragment. A signed-in user sees three notifications newest first, and the app marks them seen by
 * PATCH. A guest gets FAILURE for both the inbox and the settings. A switched newsletter setting
 * is saved and read back.
 */
package app.notifications2

import android.content.Intent
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.testing.BackendTest
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.ui.activities.CommonFrameHolderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import java.net.HttpURLConnection
import java.net.URL

/** The notifications screen (as the Account tab opens it): the inbox and the settings sheet. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the guest's test first: the app keeps a session for the JVM's life
class NotificationsTest : BackendTest() {

    private fun openNotifications(): NotificationsFragment {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(CommonFrameHolderActivity::class.java,
            Intent(app, CommonFrameHolderActivity::class.java)
                .putExtra("fragment_name", NotificationsFragment::class.java.name)).setup().get()
        // Only a fragment whose view exists is taken, since one found before onCreateView has no
        // adapter or state ready to assert on.
        return await("the notifications screen") {
            host.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().firstOrNull { it.view != null }
        }
    }

    private fun openSettingsSheet(screen: NotificationsFragment): NotificationsBottomSheet {
        // A RoboMenuItem with the sheet action's id is handed to onOptionsItemSelected as a
        // toolbar tap would, without inflating the menu.
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_bottom_sheet))
        return await("the settings sheet") {
            screen.childFragmentManager.fragments.filterIsInstance<NotificationsBottomSheet>().firstOrNull { it.view != null }
        }
    }

    /** The user's inbox as the backend holds it (the raw answer of the inbox call under the app's session cookie). */
    private fun inboxJson(): String {
        // page_size=50 asks for up to fifty entries on one page, well over the three the tests
        // expect. The cookie saved under SESSION_V3 makes the backend answer for the app's
        // signed-in user.
        val c = URL(backend.url() + "v3/oscarapi/notification-inbox?page=1&page_size=50").openConnection() as HttpURLConnection
        c.setRequestProperty("Cookie", PreferencesManager.getString("SESSION_V3"))
        // The body is read completely before disconnect releases the connection.
        return c.inputStream.bufferedReader().readText().also { c.disconnect() }
    }

    @Test
    fun theInboxListsTheNotificationsNewestFirstAndMarksThemSeen() {
        signIn()
        val screen = openNotifications()
        awaitTrue("three notifications") { screen.adapter.itemCount == 3 }
        assertEquals(LoadingState.SUCCESS, screen.paginationState.value)
        assertEquals(listOf("Points added", "20% off pantry", "Order delivered"),
            (0 until 3).map { screen.adapter.currentList!![it]!!.subject })
        // The PATCH in the backend's log is the app marking the inbox seen. The inbox is read only
        // after it, so the is_seen checks do not race that update.
        awaitTrue("marked seen") { backend.logLines().any { it.startsWith("PATCH /v3/oscarapi/notification-inbox/") } }
        val inbox = inboxJson()
        // Passing the inbox as the message prints the whole JSON if any entry is still unseen.
        assertFalse(inbox, inbox.contains("\"is_seen\":false"))
        assertTrue(inbox.contains("\"is_seen\":true"))
    }

    @Test
    fun aGuestGetsTheFailureStateForTheInboxAndTheSettings() {
        val screen = openNotifications()
        awaitTrue("the inbox failure") { screen.paginationState.value == LoadingState.FAILURE }
        // The adapter stays empty when the inbox load fails.
        assertEquals(0, screen.adapter.itemCount)
        val sheet = openSettingsSheet(screen)
        awaitTrue("the settings failure") { sheet.viewModel.loadingState.value == LoadingState.FAILURE }
        assertTrue(sheet.viewModel.settings.value.isNullOrEmpty())
    }

    @Test
    fun theSettingsSheetShowsTheUsersSettingsAndSavesASwitchedOne() {
        signIn()
        val sheet = openSettingsSheet(openNotifications())
        awaitTrue("four settings") { sheet.adapter.itemCount == 4 }
        // The newsletter row is found by key rather than by position, so the order in which the
        // backend lists settings does not matter.
        val position = sheet.adapter.settings.indexOfFirst { it.key == "newsletter" }
        // The row as the list binds it: its switch shows the stored value and writes the change.
        val row = sheet.adapter.onCreateViewHolder(sheet.binding.listView, 0)
        sheet.adapter.onBindViewHolder(row, position)
        val toggle = (row as NotificationSettingsAdapter.SettingViewHolder).binding.toggle
        // The stored newsletter value starts false, so the click below flips it to true.
        assertFalse(toggle.isChecked)
        toggle.performClick()

        sheet.binding.btnSave.performClick()
        awaitTrue("the save") { sheet.viewModel.updateState.value == LoadingState.SUCCESS }
        // The settings are read back from the backend under the same cookie, so the check covers
        // what was saved, not what the sheet shows.
        val stored = URL(backend.url() + "v3/oscarapi/notification-settings").openConnection().run {
            setRequestProperty("Cookie", PreferencesManager.getString("SESSION_V3"))
            getInputStream().bufferedReader().readText()
        }
        assertTrue(stored, stored.contains("{\"key\":\"newsletter\",\"name\":\"Newsletter e-mails\",\"value\":true}"))
    }

}
