/*
 * Carries the one required redirectUrl navigation argument. toBundle stores it under the
 * "redirectUrl" key. fromBundle reads it back and throws IllegalArgumentException if the key is
 * absent or holds null.
 */
package app.cardinput

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddCardWebViewFragmentArgs(val redirectUrl: String) : NavArgs {
	fun toBundle(): Bundle {
		val bundle = Bundle()
		bundle.putString("redirectUrl", redirectUrl)
		return bundle
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): AddCardWebViewFragmentArgs {
			bundle.setClassLoader(AddCardWebViewFragmentArgs::class.java.classLoader)
			if (!bundle.containsKey("redirectUrl")) throw IllegalArgumentException("Required argument \"redirectUrl\" is missing and does not have an android:defaultValue")
			return AddCardWebViewFragmentArgs(bundle.getString("redirectUrl") ?: throw IllegalArgumentException("Argument \"redirectUrl\" is marked as non-null but was passed a null value."))
		}
	}
}
