/*
 * Holds profile-screen state as LiveData and runs account actions in viewModelScope: updating the
 * user, refreshing the wallet and social login. socialLogin clears the session, logs in, sends an
 * analytics event and hands the returned user to updateUser, which stores it in user and the
 * session. The notify-me and avatar extension functions share notifyMeList, errorMessage and the
 * state fields declared here.
 */
package app.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.NullCheckedBundleFactory
import app.dravano.requests.AppResources
import app.dravano.requests.ContextHolder
import app.dravano.requests.LoginSocialUser
import app.dravano.requests.SessionManager
import app.ui.mapErrors as onError
import app.livedata.postEvent
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.application.Config
import com.app.dravano.application.Constants
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.data.repositories.WalletRepository
import com.app.dravano.profile.data.model.ProfileAvatar
import com.app.dravano.v2.models.User
import com.app.dravano.v2.models.notify.NotifyMe
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Default arguments are evaluated on each construction, so the first instance built without
 * explicit repositories also installs the shared UserRepository and WalletRepository, while a
 * missing SessionManager throws.
 */
class ProfileViewModel(
    val resources: AppResources,
    val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it },
    val sessionRepository: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start"),
    private val walletRepository: WalletRepository = WalletRepository.instance
        ?: WalletRepository().also { WalletRepository.instance = it },
    preferencesRepository: ContextHolder? = ContextHolder.instance
) : ViewModel() {

    val loadingState = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<SingleEvent<String>>()
    val messageEvent = MutableLiveData<SingleEvent<String>>()
    val user = MutableLiveData<User>()
    val avatars = MutableLiveData<ArrayList<ProfileAvatar>>()
    val isSessionActive: LiveData<Boolean> = sessionRepository.loginState
    val notifyAddState = MutableLiveData<Constants.LoadingState>()
    // Plain field, not observable; the notify-me functions set it just before setting FAILURE.
    var errorMessage: String = ""

    // Changed in place by the notify-me functions; since it is not LiveData, observers rely on
    // notifyAddState and notifyListState to learn of changes.
    var notifyMeList = ArrayList<NotifyMe>()
    val notifyListState = MutableLiveData<Constants.LoadingState>()

    // Computed on first read and then reused for this instance.
    val lecture by lazy(DefaultFlagSupplier)

    // Sets the analytics user id at once, then updates on the server; throws if AnalyticsTracker
    // or SessionManager is uninitialized. With no session user the id becomes the text "null".
    fun updateUser(update: User?) {
        val eventsManager = AnalyticsTracker.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
        val session = SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
        eventsManager.firebaseAnalytics.setUserId(
            session.user?.userId.toString()
        )
        viewModelScope.launch {
            loadingState.value = true
            val updatedResponse = userRepository.updateUser(update)
            // The returned user goes to both the observable user and the session.
            if (updatedResponse.success) {
                user.value = updatedResponse.data
                sessionRepository.user = updatedResponse.data
            } else {
                errorEvent.value = SingleEvent(
                    updatedResponse.message ?: resources.getString(R.string.default_error_message),
                    null
                )
            }
            // Reached after either branch, so the flag is cleared on success and error alike.
            loadingState.value = false
        }

    }

    fun fetchWallet() {
        // Skips the fetch unless analytics is enabled and a session is logged in; each emitted
        // balance is written back through updateWallet.
        if (Config.BuildFlags.IS_ANALYTICS_ENABLED && sessionRepository.isLoggedIn) {
            viewModelScope.launch {
                walletRepository.getWalletBalanceFlow()
                    .onError { _, throwable -> }
                    .collect {
                        walletRepository.updateWallet(it)
                    }
            }
        }
    }

    fun socialLogin(serverAuthCode: String, provider: String) {
        // Drops the previous session's cookies and user before the login request is built.
        sessionRepository.cookies = null
        sessionRepository.user = null

        val map = hashMapOf(
            "access_token" to serverAuthCode,
            "provider" to provider,
            "device_info" to sessionRepository.getPushInfo(resources.context)
        )
        viewModelScope.launch {
            loadingState.value = true
            val loginUserData = withContext(userRepository.dispatcher) {
                LoginSocialUser(userRepository, map)()
            }
            if (loginUserData.success) {
                loginUserData.data?.let {
                    val registrationMethod = provider
                    // Phone-verified users are tracked as a login; others send a Facebook
                    // registration event instead.
                    if (it.isPhoneVerified) {
                        val eventsManager = AnalyticsTracker.instance
                            ?: throw IllegalStateException("EventsManager must be initialized on app start")
                        eventsManager.trackLoggedIn(it)
                    } else {
                        val eventsManager = AnalyticsTracker.instance
                            ?: throw IllegalStateException("EventsManager must be initialized on app start")
                        val imap = NullCheckedBundleFactory.createBundle(
                            registrationMethod,
                            "registrationMethod",
                            "CURRENCY",
                            "PKR"
                        )

                        // Maps the provider to a reported method, e.g. "google-oauth2" becomes
                        // "gmail" and any provider besides "facebook" becomes "phone".
                        when (registrationMethod) {
                            "facebook" -> {
                                imap.putString("REGISTRATION_METHOD", "facebook")
                            }
                            "google-oauth2" -> {
                                imap.putString("REGISTRATION_METHOD", "gmail")
                            }
                            else -> {
                                imap.putString("REGISTRATION_METHOD", "phone")
                            }
                        }


                        eventsManager.sendFacebookEvent(
                            "fb_mobile_complete_registration",
                            imap
                        )
                    }
                }
                // Runs on any successful response, even with null data; updateUser's own coroutine
                // sets loadingState true and false again.
                updateUser(loginUserData.data)
            } else {
                postEvent(
                    loginUserData.message
                        ?: resources.getString(R.string.default_error_message),
                    null,
                    errorEvent
                )
            }
            loadingState.value = false
        }
    }
}
