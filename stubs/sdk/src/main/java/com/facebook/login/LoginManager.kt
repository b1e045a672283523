// Stand-in for Facebook Login's LoginManager and LoginResult (com.facebook.login; see com/facebook/FacebookSignIn.kt
// for why). logIn asks the Facebook sign-in screen for a token by starting LOGIN_ACTION for a result under the
// SDK's login request code (64206); the result comes back to the activity's onActivityResult, which hands it to
// the CallbackManager: RESULT_OK with EXTRA_ACCESS_TOKEN -> onSuccess, EXTRA_ERROR -> onError (an authorization
// error), anything else -> onCancel. No Facebook app or server is involved.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback

class LoginResult(val accessToken: AccessToken)

class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        val manager = callbackManager as? CallbackManagerImpl ?: return
        manager.callbacks[LOGIN_REQUEST_CODE] = { resultCode, data -> onLoginResult(resultCode, data, callback) }
    }

    fun logIn(activity: Activity, callbackManager: CallbackManager?, permissions: Collection<String>?) {
        val intent = Intent(LOGIN_ACTION).putStringArrayListExtra(EXTRA_PERMISSIONS, ArrayList(permissions.orEmpty()))
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE)
    }

    fun logOut() {
        AccessToken.setCurrentAccessToken(null)
    }

    private fun onLoginResult(resultCode: Int, data: Intent?, callback: FacebookCallback<LoginResult>?): Boolean {
        val token = data?.getStringExtra(EXTRA_ACCESS_TOKEN)
        val error = data?.getStringExtra(EXTRA_ERROR)
        when {
            error != null -> callback?.onError(FacebookAuthorizationException(error))
            resultCode == Activity.RESULT_OK && token != null -> {
                val accessToken = AccessToken(token)
                AccessToken.setCurrentAccessToken(accessToken)
                callback?.onSuccess(LoginResult(accessToken))
            }
            else -> callback?.onCancel()
        }
        return true
    }

    companion object {
        /** The SDK's login request code (CallbackManagerImpl.RequestCodeOffset.Login). */
        const val LOGIN_REQUEST_CODE = 64206
        const val LOGIN_ACTION = "com.facebook.login.LOGIN"
        const val EXTRA_PERMISSIONS = "permissions"
        const val EXTRA_ACCESS_TOKEN = "access_token"
        const val EXTRA_ERROR = "error"

        private val shared by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = shared
    }
}
