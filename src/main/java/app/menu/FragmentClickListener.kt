/*
 * Routes product sheet clicks by selector: 0 opens the XOOM partner activity, and any other value
 * calls addToCart(false).
 */
package app.menu

import android.view.View
import app.dravano.extensions.openPartnerActivity
import com.app.dravano.data.enums.PartnerCategory

class FragmentClickListener(val fragment: ProductDetailSheet, val selector: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (selector) {
            0 -> fragment.activity?.openPartnerActivity(PartnerCategory.XOOM, 1)
            else -> fragment.addToCart(false)
        }
    }
}
