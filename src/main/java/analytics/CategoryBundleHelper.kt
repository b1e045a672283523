package analytics

import android.os.Bundle
import com.app.dravano.v2.enums.Category

/**
 * Analytics helper: stores the category's id under [idKey] in [bundle] and returns the category's
 * analytics name, which the caller stores as "Category_Name".
 */
object CategoryBundleHelper {

    @JvmStatic
    fun putCategory(
        companion: Category.Companion,
        category: Category?,
        bundle: Bundle,
        idKey: String,
        idCategory: Category?
    ): String {
        bundle.putString(idKey, idCategory?.let { companion.getId(it) } ?: "")
        return category?.let { companion.getName(it) } ?: ""
    }
}
