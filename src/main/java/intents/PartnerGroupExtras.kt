package intents

import android.content.Intent
import com.app.dravano.data.enums.PartnerCategory

/**
 * Puts the partner category into the intent under "partner_type" (the constant's name, null when
 * absent), where the partner screens read it back with getPartnerCategoryExtra.
 */
fun Intent.putPartnerGroupExtras(category: PartnerCategory?): Intent =
    putExtra("partner_type", category?.name)
