/*
 * Carries the phone number for the OTP screen and rebuilds it from a navigation Bundle under the
 * key "phone_number".
 */
package app.otp.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyOtpFragmentArgs(
    val phoneNumber: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyOtpFragmentArgs {
            bundle.classLoader = VerifyOtpFragmentArgs::class.java.classLoader
            var __phoneNumber : String? = null
            // A missing key and a key mapped to null both throw IllegalArgumentException, so any
            // returned instance holds a non-null number.
            if (bundle.containsKey("phone_number")) {
                __phoneNumber = bundle.getString("phone_number")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue")
            }
            return VerifyOtpFragmentArgs(__phoneNumber)
        }
    }
}
