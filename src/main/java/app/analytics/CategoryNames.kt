package app.analytics

import android.os.Bundle
import com.app.dravano.v2.enums.Category

/**
 * Stores the category's id under [idKey] in [bundle] and returns the category's analytics name.
 */
fun getCategoryName(
    companion: Category.Companion,
    category: Category?,
    bundle: Bundle,
    idKey: String,
    idCategory: Category?
): String = AnalyticsBundle.addCategory(companion, category, bundle, idKey, idCategory)
