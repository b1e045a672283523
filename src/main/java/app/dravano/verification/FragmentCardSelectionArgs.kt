/*
 * Holds the card selection screen's three navigation arguments and rebuilds them from a Bundle.
 * Each key that is absent keeps its constructor default: false, null and false.
 */
package app.dravano.verification

import android.os.Bundle
import android.os.Parcelable
import app.games.ui2.BundleArgHelper
import com.app.dravano.communication.models.PaymentMethod
import java.io.Serializable
import androidx.navigation.NavArgs

data class FragmentCardSelectionArgs(
        public val shouldReturnResult: Boolean = false,
        public val paymentMethod: PaymentMethod? = null,
        public val isEmptyCardFlow: Boolean = false
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FragmentCardSelectionArgs {
            var shouldReturnResult = false
            // This flag is looked up through BundleArgHelper rather than bundle.containsKey; if
            // that check fails, it stays false.
            if (BundleArgHelper.containsKey(bundle, "bundle", FragmentCardSelectionArgs::class.java, "shouldReturnResult")) {
                shouldReturnResult = bundle.getBoolean("shouldReturnResult")
            }
            val paymentMethod: PaymentMethod?
            if (bundle.containsKey("paymentMethod")) {
                // The check is on the PaymentMethod class, not on the stored value, so for a given
                // build it either always passes or always throws. A stored null still gives a null
                // paymentMethod.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) || Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    paymentMethod = bundle.get("paymentMethod") as PaymentMethod?
                } else {
                    throw UnsupportedOperationException(PaymentMethod::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                paymentMethod = null
            }
            var isEmptyCardFlow = false
            if (bundle.containsKey("isEmptyCardFlow")) {
                isEmptyCardFlow = bundle.getBoolean("isEmptyCardFlow")
            }
            return FragmentCardSelectionArgs(shouldReturnResult, paymentMethod, isEmptyCardFlow)
        }
    }
}
