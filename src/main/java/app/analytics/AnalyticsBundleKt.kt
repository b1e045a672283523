package app.analytics

import android.os.Bundle
import com.app.dravano.v2.enums.Category

/** Same helper as [AnalyticsBundle.addCategory], under the name its Kotlin caller uses. */
object AnalyticsBundleKt {

    @JvmStatic
    fun putCategory(
        companion: Category.Companion,
        category: Category?,
        bundle: Bundle,
        idKey: String,
        idCategory: Category?
    ): String = AnalyticsBundle.addCategory(companion, category, bundle, idKey, idCategory)
}
