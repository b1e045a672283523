/*
 * Handles clicks for a GiftProductBottomSheet: type 0 opens the XOOM partner screen, and every
 * other type adds the item to the cart.
 */
package app.gift.listing

import android.view.View
import app.dravano.extensions.openPartnerActivity
import com.app.dravano.data.enums.PartnerCategory

class ClickListener(private val owner: GiftProductBottomSheet, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Does nothing if the sheet is no longer attached to an activity.
                owner.activity?.openPartnerActivity(PartnerCategory.XOOM, 1)
            }

            else -> {
                owner.addToCart(false)
            }

        }
    }
}
