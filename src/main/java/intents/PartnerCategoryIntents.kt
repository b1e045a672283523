package intents

import android.content.Intent
import com.app.dravano.data.enums.PartnerCategory

/**
 * Partner category as an intent extra, stored by constant name under the same key the bundle
 * helpers use ("partner_type").
 */
object PartnerCategoryIntents {
    private const val KEY = "partner_type"

    @JvmStatic
    fun putPartnerCategory(intent: Intent, category: PartnerCategory?): Intent =
        intent.putExtra(KEY, category?.name)

    /** Null when the extra is missing or blank. */
    @JvmStatic
    fun getPartnerCategory(intent: Intent?): PartnerCategory? {
        val name = intent?.getStringExtra(KEY)
        return if (name.isNullOrBlank()) null else PartnerCategory.findByName(name)
    }
}
