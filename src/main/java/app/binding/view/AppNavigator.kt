/*
 * Starts the app's screens by building explicit Intents with extras and flags and passing them to
 * a Context or Activity. openHome is the one branching entry point. It reads the stored address
 * from PreferenceUtils and the SessionManager login state, then either sends the user to address
 * setup or seeds UserRepository's address and falls through to openDashboard. openGuestLoginUrl,
 * openPrivacyPolicy and openTermsAndConditions all end in openWebView. The companion keeps one
 * lazily created shared instance, and its dialPhone forwards to that instance.
 */
package app.binding.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import app.dravano.extensions.setNewTaskClearTaskFlags
import app.dravano.requests.SessionManager
import app.pelviren.tour3.CurrencyMetaInfo
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.activities.WebViewActivity
import com.app.dravano.application.Constants
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.loyalty.ui.activity.ReferralActivity
import com.app.dravano.profile.ui.activity.UserProfileActivity
import com.app.dravano.v2.ui.activities.SignupOptionsActivity
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.ui.address.ActivityUserAddress

/**
 * Opens the app's common screens. Callers keep one shared instance in [instance] (or use
 * [getInstance]); dialPhone is also reachable without one.
 */
class AppNavigator {

    /**
     * instance is a public var, so any caller can replace or clear it. getInstance creates and
     * stores a new navigator whenever it finds null.
     */
    companion object {
        /**
         * The property's getter would otherwise compile to getInstance() and clash with the
         * function below, so Java sees the getter as instanceOrNull().
         */
        @get:JvmName("instanceOrNull")
        var instance: AppNavigator? = null

        @JvmStatic
        fun getInstance(): AppNavigator = instance ?: AppNavigator().also { instance = it }

        /**
         * Creates the shared instance first if none exists yet.
         */
        fun dialPhone(context: Context, phone: String) = getInstance().dialPhone(context, phone)
    }

    fun openUserProfile(activity: Activity, isEditMode: Boolean=false){
        val intent = Intent(activity,UserProfileActivity::class.java)
        intent.putExtra("ARG_EDIT_MODE",isEditMode)
        // Request code 13 is how the calling activity recognises the profile result in
        // onActivityResult. ARG_EDIT_MODE is false unless the caller asks otherwise.
        activity.startActivityForResult(intent,13)
    }

    fun openHome(context: Context,firstFlow:Boolean=false,keepStack:Boolean=false,parcelCnNumber:String?=null){
        // An address id of 0 always routes to address setup, whatever the login state.
        if (PreferenceUtils.getAddress().id == 0 ) {
                val intent = Intent(context, ActivityUserAddress::class.java)
                intent.putExtra("FIRST_FLOW", firstFlow)
            // With keepStack true the screen opens on top of the current stack, so back returns to
            // the caller.
            if(!keepStack) {
                intent.setNewTaskClearTaskFlags()
            }
                context.startActivity(intent)
        } else {
            // Fails hard here if SessionManager was never set, before any screen is opened.
            val sessionRepository = SessionManager.instance
                ?: throw IllegalStateException("Session repository must be initialized on app start")
            // Id -2 forces address setup only for a logged-in user; a logged-out user with -2 goes
            // on to the dashboard.
            if (sessionRepository.isLoggedIn() && PreferenceUtils.getAddress().id == -2) {
                val intent = Intent(context, ActivityUserAddress::class.java)
                intent.putExtra("FIRST_FLOW", firstFlow)
                if(!keepStack) {
                    intent.setNewTaskClearTaskFlags()
                }
                context.startActivity(intent)
            } else {
                val userRepository = UserRepository.instance
                    ?: UserRepository().also { UserRepository.instance = it }
                // The stored address is pushed into the repository only when its LiveData has no
                // value yet, so an existing in-memory address is not overwritten.
                if (userRepository.addressLiveData.value == null) {
                    val repository = UserRepository.instance
                        ?: UserRepository().also { UserRepository.instance = it }
                    repository.saveAddress(PreferenceUtils.getAddress(), true)
                }
                openDashboard(context, parcelCnNumber)
            }
        }
    }

    /** Opens the sign-in options as an in-app login. */
    fun openLogin(activity: Activity) {
        val intent = Intent(activity, SignupOptionsActivity::class.java)
        intent.putExtra("In_app_login", true)
        activity.startActivity(intent)
    }

    fun openDashboard(context: Context, parcelCnNumber: String?=null) {
        val intent = Intent(context, DashboardActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops the whole existing task, so the dashboard
        // becomes the root and back does not return to earlier screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("LANBERIX_PARCEL_CN_NUMBER", parcelCnNumber)
        context.startActivity(intent)
    }

    fun dialPhone(context: Context, phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed and no
        // call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        // Checking resolveActivity first avoids ActivityNotFoundException on devices with no
        // dialer and shows a toast instead.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.alert_msg_no_apps_can_perform_this_action),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a URI of the form package:<this app's package>, so the system settings page for
        // this app opens.
        val uri = Uri.fromParts("package", context.packageName, null);
        intent.data = uri;
        context.startActivity(intent)
    }

    fun openGuestLoginUrl(context:Context){
        // Nothing happens if the currency meta, its fantasyData or the URL is null. Otherwise the
        // page opens with a toolbar and a title.
        CurrencyMetaInfo.currencyMeta?.fantasyData?.guestLoginUrl?.let { guestLoginUrl ->
            openWebView(context,guestLoginUrl,true, context.getString(R.string.pelviren_title))
        }
    }

    fun openPrivacyPolicy(context: Context){
        openWebView(context,Constants.PRIVACY_POLICY_URL)
    }
    fun openReferral(context: Context,navigationType:String?){
        val intent = Intent(context, ReferralActivity::class.java)
        // The Navigation_Type extra is added only when a type is given, so the activity sees it as
        // absent rather than null.
        navigationType?.let {
            intent.putExtra("Navigation_Type", it)
        }
        context.startActivity(intent)
    }

    fun openTermsAndConditions(context: Context){
        openWebView(context,Constants.TERMS_CONDITIONS_URL)
    }

    fun openWebView(
        context: Context,
        url: String,
        isShowToolbar: Boolean = false,
        toolbarTitle: String? = null
    ) {
        try {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("IS_SHOW_TOOLBAR", isShowToolbar)
            intent.putExtra("TOOLBAR_TITLE", toolbarTitle)
            // NEW_TASK allows starting from a non-Activity context. CLEAR_TOP reuses a
            // WebViewActivity already in the task and closes whatever sits above it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // A missing activity is only logged, so the caller gets no sign that nothing opened.
            e.printStackTrace()
        }
    }
}
