/*
 * Passes all five arguments unchanged to AnalyticsBundle.addCategory and returns its string
 * result.
 */
package analytics

import android.os.Bundle
import app.analytics.AnalyticsBundle
import com.app.dravano.v2.enums.Category

/**
 * The checkout's name for [AnalyticsBundle.addCategory].
 */
object CategoryBundleHelper {

    /**
     * JvmStatic lets Java callers write CategoryBundleHelper.putCategory directly, without going
     * through the object's INSTANCE field.
     */
    @JvmStatic
    fun putCategory(
        companion: Category.Companion,
        category: Category?,
        bundle: Bundle,
        idKey: String,
        idCategory: Category?
    ): String = AnalyticsBundle.addCategory(companion, category, bundle, idKey, idCategory)
}
