/*
 * Builds the intent that opens the customer info screen, carrying the caller's flags, the partner
 * category and the address screen mode.
 */
package basket

import android.content.Context
import android.content.Intent
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import intents.PartnerCategoryIntents

class CustomerInfoIntent {
    fun createIntent(context: Context, addressScreenMode: Int, partnerId: Int?, partnerCategory: PartnerCategory, secondaryId: Int?, flags: Int): Intent {
        val intent = Intent(context, ActivityCustomerInfo::class.java)
        intent.addFlags(flags)
        PartnerCategoryIntents.putPartnerCategory(intent, partnerCategory)
        intent.putExtra("CUSTOMER_INFO_ADDRESS_SCREEN_MODE", addressScreenMode)
        // A partner id of 0 is left out of the extras, while null and any other value are written
        // under PARTNER_ID.
        if (partnerId == null || partnerId != 0) {
            intent.putExtra("PARTNER_ID", partnerId)
        }
        return intent
    }
}
