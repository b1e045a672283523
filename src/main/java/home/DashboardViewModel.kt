package home

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dravano.requests.AppResources
import app.dravano.requests.SessionManager
import app.ui.mapErrors as onError
import com.app.dravano.application.DravanoApplication
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.pelviren.data.repository.PelviRenRepository
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.ui.ramadan.receiver.SaharIftarAlarmReceiver
import java.util.Calendar
import kotlinx.coroutines.launch
import pelviren.api.PelvirenService

/**
 * State of the dashboard activity: the session and user, the tab badges, and requests that
 * screens send to the dashboard (back button, deep link, category, location refresh).
 */
class DashboardViewModel(
    val resourceProvider: AppResources = AppResources(DravanoApplication.getInstance()),
    val session: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start"),
    val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it },
    private val pelvirenRepository: PelvirenService = PelviRenRepository.instance
) : ViewModel() {

    /** Set when a parcel deep link waits for the parcel screen to open. */
    var pendingLanberixDeepLink: Boolean = false

    val refreshLocation: LiveData<Boolean> = MutableLiveData()
    val showBackButton: LiveData<Boolean> = MutableLiveData()
    val deepLinkUrl: LiveData<String?> = MutableLiveData()
    val selectedCategory: LiveData<Category?> = MutableLiveData()

    /** Category whose blocker must be dismissed before back leaves the explore tab; NONE when none is shown. */
    val dismissBlockerCategory = MutableLiveData(Category.NONE)

    /** Count shown on the rewards tab badge. */
    val missionCount = MutableLiveData<Int>()

    val referralMessage = MutableLiveData<String>()

    /** RUNNING while a checkout started from the cart is in progress; the cart's button shows a loader then. */
    val loadingState = MutableLiveData<com.app.dravano.application.Constants.LoadingState>()
    val inviterName = MutableLiveData<String?>()

    /**
     * Reloads what the dashboard shows itself: the rewards badge count. Errors keep the last count.
     */
    fun loadDashboardData() {
        viewModelScope.launch {
            pelvirenRepository.fetchNotificationDots()
                .onError { _, _ -> }
                .collect { dots ->
                    missionCount.postValue(dots.find { it.type == "pelviren" }?.count ?: 0)
                }
        }
    }

    /**
     * Schedules a Sahar or Iftar reminder at the given time (epoch milliseconds); a time already
     * past schedules nothing. A morning time counts as Sahar.
     */
    fun scheduleRamadanNotification(requestCode: Int, timeInMillis: Long) {
        if (timeInMillis <= System.currentTimeMillis()) {
            return
        }
        val context = resourceProvider.getContext()
        val calendar = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
        val intent = Intent(context, SaharIftarAlarmReceiver::class.java)
            .putExtra("IS_SAHAR", calendar.get(Calendar.HOUR_OF_DAY) < 12)
            .putExtra("CODE", requestCode)
            .putExtra("TIME", timeInMillis)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
    }
}
