/*
 * Holds in-memory session state (deep link, selections, profile fields, flags) alongside the
 * persisted session kept in PreferencesManager under USER_V3, SESSION_V3, XCSRF_V3 and BASKET_ID.
 * Sign-in goes through saveUser or saveUserAndHeaders, which write the user as JSON and, for the
 * latter, cookie values. Login state and the user fallback are derived by parsing USER_V3 again on
 * each read. logout removes the persisted keys and signs social users out of their providers,
 * while resetSessionState clears only in-memory fields. A shared instance can be kept in the
 * companion.
 */
package app.dravano.requests

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.ProfileTracker
import app.pelviren.tour3.PelviRenTourManager
import app.pelviren.tour3.MetaInfoManager
import com.app.dravano.application.DravanoApplication
import com.app.dravano.communication.models.PushInfo
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.AppDeepLink
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.utils.ThirdPartyMetaHandler
import com.app.dravano.v2.models.User
import com.app.dravano.v2.models.food.FoodType
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.Gson
import com.onesignal.OSDeviceState
import com.onesignal.OneSignal

class SessionManager(val application: DravanoApplication) {
    var sessionToken: String? = null
    val loginState: LiveData<Boolean> = MutableLiveData<Boolean>()
    // Sign-in stores the user (saveUser, saveUserAndHeaders); until a profile update sets it here, the stored user is read.
    var user: User? = null
        get() = field ?: getUser()
    var cookies: List<String>? = null
    var isFirstLaunch: Boolean = true
    /** The same flag, under the name that BaseRepository uses. */
    var firstLaunch: Boolean
        @JvmName("getFirstLaunchValue") get() = isFirstLaunch
        @JvmName("setFirstLaunchValue") set(value) { isFirstLaunch = value }
    var deepLink: AppDeepLink.DEEP_LINKS = AppDeepLink.DEEP_LINKS.NONE
    var deepLinkUrl: String? = null
    /**
     * Read-only view of deepLink under another name.
     */
    val deepLinkType: AppDeepLink.DEEP_LINKS get() = deepLink
    var partnerSlug: String? = null
    // Set from the app configurations; off when they have no rating popup flag.
    var showRatingPopup: Boolean = false

    /** Records the pending deep link that DeepLinkHandler.navigate opens later. */
    fun updateDeepLink(link: AppDeepLink.DEEP_LINKS) {
        deepLink = link
    }
    // Read and cleared by the dashboard: a one-time location refresh, and a saved cart to open.
    var refreshLocation: Boolean = false
    var isSavedCart: Boolean? = null
    var savedBasketId: Long? = null
    var pushToken: String? = null
    var partnerCategory: PartnerCategory? = null

    var selectedTabIndex = -1
    var selectedCategoryIndex = -1
    var selectedSubIndex = -1
    var selectedItemIndex = -1
    var selectedPageIndex = -1

    var name: String? = null
    var isGuest: Boolean = false
    var foodType: FoodType? = null
    var cartCount: Int? = 0

    var isVerified: Boolean? = null
    var phone: String? = null
    var isSocialLogin: Boolean = false
    var isSyncing: Boolean = false
    var pointsBalance: Int? = null

    var lastSyncTime: Long? = null

    // Additional properties cleared in resetSessionState
    var email: String? = null
    var locationId: String? = null
    var storeId: String? = null
    var campaignId: String? = null
    var referralCode: String? = null

    /**
     * Each cookie is matched against sessionid, csrftoken and basket_id in that order, and only
     * the first match is saved. The saved value is the text before its first semicolon, so
     * "basket_id=42; Path=/" is stored as "basket_id=42". A null list saves nothing, and other
     * cookies are ignored.
     */
    fun saveCookies(list: List<String>?) {
        list?.forEach {
            if (it.contains("sessionid")) PreferencesManager.persistString("SESSION_V3", it.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
            else if (it.contains("csrftoken")) PreferencesManager.persistString("XCSRF_V3", it.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
            else if (it.contains("basket_id")) PreferencesManager.persistString("BASKET_ID", it.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
        }
    }

    val basketId: String?
        get() = PreferencesManager.getString("BASKET_ID")

    /**
     * Takes the second "="-separated part of the stored BASKET_ID value, so "basket_id=42" gives
     * "42". With no "=" or nothing after it, as in "basket_id=", the result is "0".
     */
    val basketIdOrZero: String
        get() = basketId!!.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrNull(1) ?: "0"

    /**
     * Prefers OneSignal's current user id and saves it as Push_id. When that id is missing or
     * blank, the last saved Push_id is reused, and "N/A" is returned if none was ever saved.
     */
    fun getPushInfo(context: Context): PushInfo {
        // The OneSignal device state; null (and logged by OneSignal) until OneSignal has a context
        val deviceState: OSDeviceState? = OneSignal.getDeviceState()
        val pushId = deviceState?.userId
        val pushInfo: PushInfo
        if (pushId?.isNotBlank() == true) {
            PreferencesManager.persistString("Push_id", pushId)
            pushInfo = PushInfo(pushId)
        } else {
            val token = PreferencesManager.getString("Push_id") ?: "N/A"
            pushInfo = PushInfo(token)
        }

        return pushInfo
    }

    /**
     * The JVM name is changed because the user property's getter already compiles to getUser. Each
     * call parses USER_V3 anew, giving null when nothing is stored.
     */
    @JvmName("getUserFunction")
    fun getUser(): User? = Gson().fromJson(PreferencesManager.getString("USER_V3"), User::class.java)

    /**
     * Logged in means a parsable user is stored under USER_V3; the in-memory user field is not
     * consulted.
     */
    @get:JvmName("isLoggedInValue") // the JVM name isLoggedIn belongs to the function below
    val isLoggedIn: Boolean
        get() = getUser() != null

    fun isLoggedIn(): Boolean = isLoggedIn

    /**
     * Social users are detected from either the in-memory or the stored user, since a profile
     * update can set the field apart from what is stored.
     */
    fun logout() {
        if(user?.isSocialUser == true || getUser()?.isSocialUser == true)
        {
            // Reuses the shared UserRepository, creating and registering one if none exists yet,
            // so its choices can be cleared.
            var userRepository = UserRepository.instance
            if (userRepository == null) {
                userRepository = UserRepository()
                UserRepository.instance = userRepository
            }
            userRepository.clearChoices()

            LoginManager.getInstance().logOut()
            val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
            GoogleSignIn.getClient(application, googleSignInOptions).signOut()
            user = null
            cookies = null
        }


        // Clearing the field only makes the getter fall back to the stored user, so USER_V3 must
        // also be removed below for the user to be gone.
        user = null
        PreferenceUtils.performLogoutClearing()

        PreferencesManager.remove("SESSION_V3")
        PreferencesManager.remove("XCSRF_V3")
        PreferencesManager.remove("USER_V3")
        PreferencesManager.remove("PELVIREN_TOUR_LOCAL_DATA")
        PreferencesManager.remove("BASKET_ID")
        PreferencesManager.remove("LOCATION_TIMESTAMP")

        // The meta info refresh and third-party meta check run only after the stored session keys
        // have been removed.
        MetaInfoManager.refreshIfStale(null)
        ThirdPartyMetaHandler.checkAndGetThirdPartyMetaInfo()

    }

    fun resetBasketPreferences() {
        // Resets the stored basket id and basket preference choice
        PreferencesManager.persistString("BASKET_ID_Pref", "0")
        PreferencesManager.persistString("BASKET_PREFERENCE_CHOICE", "Choose One")
    }

    /**
     * Clears the deep link and the session values held in memory.
     */
    fun resetSessionState() {
        // Persisted preferences and the stored user are untouched here; logout is what removes
        // those.
        deepLink = AppDeepLink.DEEP_LINKS.NONE
        deepLinkUrl = null
        sessionToken = null
        cartCount = 0
        name = null
        pointsBalance = null
        email = null
        locationId = null
        storeId = null
        pushToken = null
        campaignId = null
        referralCode = null
        isSocialLogin = false
    }

    /**
     * Unlike saveUser, this also stores session cookies and refreshes tours, and passes false
     * rather than true to ProfileTracker.
     */
    fun saveUserAndHeaders(user: User, headers: List<String>) {
        saveCookies(headers)
        PreferencesManager.persistString("USER_V3", Gson().toJson(user))
        ProfileTracker.pushUserProfile(user,false);

        PelviRenTourManager.refreshTours()

    }

    fun saveUser(user: User) {
        PreferencesManager.persistString("USER_V3", Gson().toJson(user))
        ProfileTracker.pushUserProfile(user, true);
    }
    companion object {
        /**
         * A static field for the shared instance, null until some caller assigns it; nothing in
         * this class creates it.
         */
        @JvmField
        var instance: SessionManager? = null
    }
}
