package analytics

import android.os.Bundle
import com.app.dravano.v2.enums.Category

/**
 * Category fields of an analytics bundle.
 */
object CategoryParams {

    /**
     * Puts the id of [category] under [idKey] in [bundle] and returns the analytics name of
     * [nameCategory], which the caller stores under its own key.
     */
    fun putCategoryId(
        categories: Category.Companion,
        category: Category,
        bundle: Bundle,
        idKey: String,
        nameCategory: Category
    ): String {
        bundle.putString(idKey, categories.getId(category))
        return categories.getName(nameCategory)
    }
}
