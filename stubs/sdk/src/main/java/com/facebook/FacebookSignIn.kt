// Stand-in for Facebook Login's core types (com.facebook, facebook-core/facebook-login): the served SDK cannot be
// set up without the app's Facebook app id and client token, which the first commit does not carry, and it would
// talk to Facebook's servers. Only what the app calls: the callback manager that hands an activity result to the
// registered login callback, the callback, the access token and the exceptions. Nothing is sent out.
package com.facebook

import android.content.Intent
import com.facebook.login.LoginManager

/** Hands an activity result to the callback registered for its request code. */
interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}

internal class CallbackManagerImpl : CallbackManager {
    val callbacks = HashMap<Int, (Int, Intent?) -> Boolean>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        callbacks[requestCode]?.invoke(resultCode, data) ?: false
}

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}

open class FacebookException(message: String?) : RuntimeException(message)

/** The login was refused (permissions declined, account blocked, ...). */
class FacebookAuthorizationException(message: String?) : FacebookException(message)

/** The token the login hands back; the current one is kept until [LoginManager.logOut]. */
class AccessToken(val token: String) {
    companion object {
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current

        @JvmStatic
        fun setCurrentAccessToken(token: AccessToken?) {
            current = token
        }
    }
}
