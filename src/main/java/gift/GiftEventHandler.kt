/*
 * Turns navigation event strings from the gift flow into actions on GiftActivity, serving as a
 * (String) -> Unit callback; strings not listed here are ignored.
 */
package gift

import android.app.Activity
import android.content.Intent
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.gift.presentation.GiftActivity
import app.dravano.extensions.popAndReplaceFragment
import app.dravano.extensions.withPartnerCategory
import app.gift.listing.GiftProductBottomSheet
import app.gift.listing.GiftProductsListingFragment

class GiftEventHandler(private val activity: GiftActivity) : (String) -> Unit {
    override fun invoke(event: String) {
        when (event) {
            "NAVIGATE_TO_CHECK_OUT" -> {
                // Leaving for checkout reports RESULT_OK with an empty intent to the caller.
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }

            "NAVIGATE_TO_PRODUCTS_LISTING_SCREEN" -> {
                // The listing fragment's simple class name is used as its tag.
                activity.popAndReplaceFragment(
                    GiftProductsListingFragment(),
                    com.app.dravano.R.id.content,
                    GiftProductsListingFragment::class.simpleName
                )
            }

            "NAVIGATE_TO_VENDOR_LISTING_SCREEN" -> {
                // When vendor listing is not the root screen, popping the back stack returns to
                // it; when it is the root, the activity finishes instead.
                if (!activity.isVendorListingRoot.value)
                    activity.supportFragmentManager.popBackStack()
                else
                    activity.finish()
            }

            "NAVIGATE_TO_HOME_SCREEN" -> {
                activity.finish()
            }

            "NAVIGATE_TO_PRODUCT_ITEM_PAGE" -> {
                val sheet = GiftProductBottomSheet().apply {
                    // Marks the sheet with the GIFT partner category before it is shown without a
                    // tag.
                    withPartnerCategory(PartnerCategory.GIFT)
                }
                sheet.show(activity.supportFragmentManager, null)
            }
        }
    }
}
