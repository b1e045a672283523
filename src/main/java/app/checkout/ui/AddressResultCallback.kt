/*
 * Handles the address dialog's result: only the positive code opens the user address screen,
 * marked as a cart address flow with Checkout as its source; any other code does nothing.
 */
package app.checkout.ui

import android.content.Intent
import app.dialog2.ResultCallback
import com.app.dravano.v2.ui.address.ActivityUserAddress

/**
 * Result callback for address selection dialog.
 */
internal class AddressResultCallback(
    private val fragment: CheckoutScreenFragment
) : ResultCallback {

    /**
     * The result array is not read; only the code decides.
     */
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        when (resultCode) {
            // -1 is the positive result code
            -1 -> {
                val intent = Intent(fragment.context, ActivityUserAddress::class.java)
                intent.putExtra("CART_ADDRESS_FLOW", true)
                intent.putExtra("SOURCE_ADDRESS_FLOW", "Checkout")
                fragment.startActivity(intent)
            }
        }
    }
}
