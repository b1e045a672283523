package analytics

import android.os.Bundle
import com.app.dravano.v2.enums.Category

/**
 * Stores the category's id under [idKey] in [bundle] and returns the category's analytics name.
 */
fun categoryName(
    companion: Category.Companion,
    category: Category?,
    bundle: Bundle,
    idKey: String,
    idCategory: Category?
): String = CategoryBundleHelper.putCategory(companion, category, bundle, idKey, idCategory)

/** Same as [categoryName]; the review screen's name for it. */
fun categoryNameFor(
    companion: Category.Companion,
    category: Category?,
    bundle: Bundle,
    idKey: String,
    idCategory: Category?
): String = CategoryBundleHelper.putCategory(companion, category, bundle, idKey, idCategory)
