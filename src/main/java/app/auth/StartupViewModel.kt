/*
 * Coordinates app startup: the startup jobs lower a shared pending counter, and an observer on
 * that counter decides when startup is finished. Errors and messages reach the UI as single
 * events. Construction registers the observer and starts the meta, tour and third-party refreshes,
 * and onCleared removes the observer. migrateV3Session moves an older stored session into the
 * current keys and checks it through fetchCurrentUser.
 */
package app.auth

import app.analytics.EventsManager
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.dravano.R
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.utils.ThirdPartyMetaHandler
import com.app.dravano.v2.models.AppConfigurations
import com.app.dravano.v2.models.User
import com.app.dravano.v2.models.UserV2
import com.google.gson.Gson
import app.dravano.requests.AppResources
import app.dravano.requests.SessionManager
import app.viewmodel2.SingleEvent
import app.dispatch.ObserverDispatcher
import kotlinx.coroutines.cancel
import app.pelviren.tour3.PelviRenTourManager
import app.pelviren.tour3.MetaInfoManager
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The user repository falls back to a new instance that is also stored as the shared one. The
 * session manager has no fallback, so construction fails if it was not set up first.
 */
class StartupViewModel(
    val resources: AppResources,
    val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it },
    val sessionRepository: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start")
) : ViewModel() {

    val userLiveData: LiveData<AppConfigurations> = userRepository.appConfigurationsLiveData
    val errorEvent = MutableLiveData<SingleEvent<String>>()
    val messageEvent = MutableLiveData<SingleEvent<String>>()
    val isFetching = AtomicBoolean(false)

    // Called from background dispatchers, so the value is posted
    fun decrementPendingCount() {
        // Each call lowers the counter by one and posts the new value, e.g. 2 becomes 1. Several
        // posts made before the main thread runs may reach the observer as only the last value.
        pendingCountLiveData.postValue(pendingRequests.decrementAndGet())
    }

    private val pendingCountLiveData = MutableLiveData<Int>()
    // Starts at 1 and is shared by the startup jobs, which subtract through decrementPendingCount.
    val pendingRequests = AtomicInteger(1)
    // At zero pending requests it posts the next screen to messageEvent (kind 22).
    private val pendingCountObserver: Observer<Any?> = ObserverDispatcher(this)


    // Runs after the property initialisers above, so pendingCountLiveData and pendingCountObserver
    // already exist; moving this block above them would register null. observeForever has no
    // lifecycle owner, so the registration lasts until onCleared.
    init {
        pendingCountLiveData.observeForever(pendingCountObserver)
        MetaInfoManager.refreshIfStale(null)
        PelviRenTourManager.refreshTours()
        ThirdPartyMetaHandler.checkAndGetThirdPartyMetaInfo()
    }

    suspend fun migrateV3Session() {
        if (PreferenceUtils.isV3FirstRun()) {
            // The flag is cleared first, so the migration is tried only once even if a later step
            // throws.
            PreferenceUtils.disableV3FirstRun()
            // First launch after update from v3
            (EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start"))
                .sendEvent("First_Launch",
                    Bundle().apply { putString("App_Version", "3.19.6") })
            val sessionV2 = PreferencesManager.getString("SESSION")
            if (!sessionV2.isNullOrBlank()) {
                // Replace the V3 values with the V2 session
                PreferencesManager.remove("SESSION_V3")
                PreferencesManager.remove("XCSRF_V3")
                PreferencesManager.remove("BASKET_ID")
                PreferencesManager.persistString(
                    "SESSION_V3",
                    PreferencesManager.getString("SESSION")
                )
                PreferencesManager.persistString(
                    "XCSRF_V3",
                    PreferencesManager.getString("XCSRF")
                )
                val userV2Str = PreferencesManager.getString("USER")

                // Convert User V2 to V3
                Gson().fromJson(userV2Str, UserV2::class.java)?.let { userV2 ->
                    val userV3 = User().apply {
                        email = userV2.email
                    }
                    sessionRepository.saveUser(userV3)
                }

                // Check session is valid
                fetchCurrentUser()?.let {
                    // Remove V2 values
                    if (SessionManager.instance == null) {
                        throw IllegalStateException("Session repository must be initialized on app start")
                    }
                    PreferencesManager.remove("SESSION")
                    PreferencesManager.remove("USER")
                }
            }
        }
        else if (sessionRepository.isLoggedIn()) {
            // Check session is valid
            fetchCurrentUser()?.let {
                // Remove V2 values
                if (SessionManager.instance == null) {
                    throw IllegalStateException("Session repository must be initialized on app start")
                }
                PreferencesManager.remove("SESSION")
                PreferencesManager.remove("USER")
            }
        }
    }

    // The four startup jobs; each lowers the pending count when it is done.
    suspend fun syncSession() = SessionSyncCoroutine(this).sync()

    suspend fun loadUser() = UserLoadCoroutine(this).load()

    suspend fun saveAppVersion() = AppVersionSaveLauncher(this).start()

    suspend fun showDelayedLoading() = DelayedLoadingLauncher(this).start()

    suspend fun fetchCurrentUser(): User? {
        // Validates the session; the stored cookies are kept (no Set-Cookie reset).
        val response = userRepository.fetchUserProfile(null, resetCookie = false)
        if (response.success) {
            return response.data
        }

        // A missing server message falls back to the service_down string.
        errorEvent.postValue(SingleEvent(response.message ?: resources.getString(R.string.service_down), null))
        return null
    }

    override fun onCleared() {
        viewModelScope.cancel()
        // Without this removal, observeForever would keep this ViewModel referenced after it is
        // cleared.
        pendingCountLiveData.removeObserver(pendingCountObserver)
    }

}
