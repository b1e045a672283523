/*
 * Sends the user's profile to Firebase Analytics and CleverTap. It sets the Firebase user id, then
 * builds one map with the name, identity, email, phone, time zone and the selected address. It
 * then either updates the CleverTap profile or logs the user in. mContext must be assigned before
 * pushUserProfile or the first read of cleverTap, because both use it.
 */
package app.analytics

import android.annotation.SuppressLint
import android.content.Context
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.models.User
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.TimeZone

@SuppressLint("StaticFieldLeak")
object ProfileTracker {

    lateinit var mContext: Context

    /**
     * Created once from mContext on first access. It may be null, and every use below goes through
     * ?. so nothing is pushed then.
     */
    val cleverTap: CleverTapAPI? by lazy { CleverTapAPI.getDefaultInstance(mContext) }

    fun pushUserProfile(user: User, isUpdate: Boolean) {

        FirebaseAnalytics.getInstance(mContext).setUserId(user.userId.toString())

        val profile: HashMap<String, Any> = HashMap()
        profile["Name"] = user.getUserFullName()
        profile["Identity"] = user.userId
        profile["Email"] = user.email
        profile["Phone"] = user.getPrimaryNumber()
        profile["MSG-whatsapp"] = true
        profile["Tz"] = TimeZone.getDefault()

        // Lazily create the shared repository instance
        var userRepository = UserRepository.instance
        // The repository is created and stored on first use, so later callers get the same
        // instance.
        if (userRepository == null) {
            userRepository = UserRepository()
            UserRepository.instance = userRepository
        }
        // Prefers the address held in live data and falls back to the one saved in preferences.
        val address = userRepository.addressLiveData.value
            ?: PreferenceUtils.getAddress()
        val addressStr = String.format(
            "%s %s, %s", address.getAddress(), address.areaName, address.cityName
        )

        profile["Selected Address"] = addressStr
        profile["City"] = address.cityName.toString()
        profile["City Id"] = address.cityId

        // isUpdate true pushes changes to the existing profile; false goes through onUserLogin.
        if (isUpdate)
            cleverTap?.pushProfile(profile)
        else
            cleverTap?.onUserLogin(profile)

        cleverTap?.enableDeviceNetworkInfoReporting(true)
    }
}
