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
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.ui.ramadan.receiver.SaharIftarAlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Part U, job 4: the month's sahar/iftar timings of the chosen city are stored and set as reminder alarms, and an
 * alarm's notification opens the app.
 */
class RamadanRemindersTest : BackendTest() {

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
        awaitTrue("60 alarms") { alarms.scheduledAlarms.size == 60 }
        assertEquals(30, vm.saharIftarTimings.value!!.size)
        assertEquals(30, PreferenceUtils.getSaharIftarTimings()!!.size)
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
}
