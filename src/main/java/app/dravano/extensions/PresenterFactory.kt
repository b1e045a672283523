/*
 * Each call reads the activity's partner category extra, falls back to the given category and
 * throws when both are null.
 */
package app.dravano.extensions

import androidx.appcompat.app.AppCompatActivity
import com.app.dravano.data.enums.PartnerCategory

class PresenterFactory(private val activity: AppCompatActivity, private val partnerCategory: PartnerCategory?) : () -> PartnerCategory {
    override fun invoke(): PartnerCategory = activity.getPartnerCategoryExtra(partnerCategory)
}
