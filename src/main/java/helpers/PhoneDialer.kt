package helpers

import android.content.Context
import app.binding.view.AppNavigator

/**
 * Opens the phone app with a number filled in (the user still places the call). One shared
 * instance is kept in [instance] by its callers.
 */
class PhoneDialer {

    fun dial(context: Context, phoneNumber: String) {
        AppNavigator.dialPhone(context, phoneNumber)
    }

    companion object {
        @JvmStatic
        var instance: PhoneDialer? = null
    }
}
