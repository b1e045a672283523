/*
 * Observes festival LiveData for FestivalVerticalActivity, and the kind value picks its role. Kind
 * 0 treats each value as a Basket and posts NAVIGATE_TO_CART when a non-empty festival basket
 * arrives. Any other kind reads navigation events and acts on them. NAVIGATE_TO_CART sets a result
 * and finishes the activity.
 */
package app.festival2

import android.content.Intent
import androidx.lifecycle.Observer
import app.dravano.extensions.popAndReplaceFragment
import app.navigation.CoroutineUtils
import app.viewmodel2.SingleEvent
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.festival.ui.FestivalVerticalActivity
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.R

class FestivalNavigationObserver(
    private val activity: FestivalVerticalActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Kind 0 observes basket updates; any other kind observes navigation events.
        if (kind == 0) {
            // The cast throws if the value is not a Basket, so kind 0 must only observe basket
            // data.
            val basket = value as Basket
            if (basket.partner.getPartnerCategory() == PartnerCategory.FESTIVAL &&
                !basket.isBasketEmpty
            ) {
                activity.viewModel.navigationEvent.setValue(
                    SingleEvent("NAVIGATE_TO_CART", null)
                )
            }
        } else {
            val event: SingleEvent<*>? = value as SingleEvent<*>?
            @Suppress("UNCHECKED_CAST")
            val event2: SingleEvent<String?>? = event as SingleEvent<String?>?
            if (event2 != null) {
                val content = event2.getContentIfNotHandled()
                if (content != null) {
                    // The switch is on the string's hash, and each branch then checks the exact
                    // string, so a colliding hash cannot trigger the wrong action; unknown strings
                    // do nothing.
                    when (content.hashCode()) {
                        -1405985984 -> if (content == "NAVIGATE_TO_FESTIVAL_PAGE") {
                            CoroutineUtils.popAllBackStack(
                                activity.getSupportFragmentManager(),
                                null
                            )
                        }
                        -232025706 -> if (content == "NAVIGATE_TO_CART") {
                            activity.setResult(-1, Intent())
                            activity.finish()
                        }
                        940215294 -> if (content == "NAVIGATE_TO_TIME_SELECTION_PAGE") {
                            // The tag is the default toString of the empty companion object, which
                            // stays the same while the process runs because the companion is a
                            // single instance.
                            activity.popAndReplaceFragment(
                                TimeSelectionFragment(),
                                R.id.content,
                                TimeSelectionFragment.Companion.toString()
                            )
                        }
                    }
                }
            }
        }
    }
}
