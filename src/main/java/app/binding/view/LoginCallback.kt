/*
 * Handles a dialog result: on RESULT_OK it opens the sign-in options as an in-app login. With
 * openBasket it first stores the basket deep link on SessionManager, which throws if
 * SessionManager is not set. Other result codes do nothing, and the result array is not read.
 */
package app.binding.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.dravano.requests.SessionManager
import app.dialog2.ResultCallback
import com.app.dravano.utils.AppDeepLink
import com.app.dravano.v2.ui.activities.SignupOptionsActivity

class LoginCallback(private val openBasket: Boolean,private val context: Context): ResultCallback{
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        if (resultCode == Activity.RESULT_OK) {
            if (openBasket) {
                val sessionRepository = SessionManager.instance
                    ?: throw IllegalStateException("Session repository must be initialized on app start")
                sessionRepository.deepLink = AppDeepLink.DEEP_LINKS.BASKET
            }
            val intent = Intent(context, SignupOptionsActivity::class.java)
            intent.putExtra("In_app_login", true)
            context.startActivity(intent)
        }
    }
}
