package app.ramadan

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.activities.SplashActivity
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.SignedInSession.awaitMain
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.ui.ramadan.receiver.SaharIftarAlarmReceiver
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Part U, job 4: the sahar/iftar reminders of the chosen city are set as alarms, and an alarm's notification opens the app. */
@RunWith(RobolectricTestRunner::class)
class RamadanRemindersTest {

    @Before
    fun connect() {
        if (server == null) {
            server = BackendServer.start(0)
            AppConfig.setBaseUrl(server!!.url())
            SignedInSession.giveDeviceAnId()
        }
    }

    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    @Test
    fun theRemindersAreSetAndAnAlarmsNotificationOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // As RamadanActivity: the address and city chosen, the screen's view model from the app's factory.
        UserRepository.getInstance().setAddress(Address(areaId = 11, cityId = 1, cityName = "Lahore"))
        PreferencesManager.persistModel(City(1, "", 31.5, 74.3, "Lahore"), "selected_city")
        val vm = ViewModelProviderHelper.get(ViewModelFactory.getInstance(), owner, RamadanCategoriesViewModel::class.java)

        // The notification settings sheet turned on (NotificationSettingsFunction): no timings yet, so they are fetched and scheduled.
        PreferenceUtils.persistRamadanNotificationOn(true)
        vm.fetchSaharIftarTimings(true)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertTrue("no alarms set", awaitMain { alarms.scheduledAlarms.size == 60 })
        assertEquals("Lahore", PreferenceUtils.getRamadanNotificationCity())

        // The first alarm fires: its receiver posts the sahar notification, which opens the splash.
        val first = alarms.scheduledAlarms.minByOrNull { it.triggerAtMs }!!
        val fired = shadowOf(first.operation).savedIntent
        assertEquals(SaharIftarAlarmReceiver::class.java.name, fired.component!!.className)
        SaharIftarAlarmReceiver().onReceive(app, fired)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        assertEquals(SplashActivity::class.java.name, shadowOf(notifications[0].contentIntent).savedIntent.component!!.className)

        // With the reminders turned off, an alarm that still fires shows nothing.
        PreferenceUtils.persistRamadanNotificationOn(false)
        SaharIftarAlarmReceiver().onReceive(app, shadowOf(alarms.scheduledAlarms.maxByOrNull { it.triggerAtMs }!!.operation).savedIntent)
        assertEquals(1, shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.size)
    }

    companion object {
        private var server: BackendServer? = null

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server?.stop()
        }
    }
}
