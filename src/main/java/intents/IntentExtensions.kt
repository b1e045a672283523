package intents

import android.content.Intent
import app.dravano.extensions.getPartnerCategory
import com.app.dravano.data.enums.PartnerCategory

/**
 * The partner category stored in the intent's extras, or null.
 */
fun Intent.getPartnerCategory(): PartnerCategory? = extras?.getPartnerCategory()
