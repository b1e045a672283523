package listeners

import android.view.View
import app.checkout.ui.CheckoutScreenFragment

/**
 * Tap on the savings pill of the checkout screen. On the cart the pill opens the basket summary; on
 * checkout nothing tells what it should open, so the tap does nothing.
 */
class SavingsBarClickListener(private val fragment: CheckoutScreenFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
    }
}
