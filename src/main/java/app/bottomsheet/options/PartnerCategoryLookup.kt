/*
 * Resolves a category name through PartnerCategory.findByName, giving null when nothing matches.
 */
package app.bottomsheet.options

import com.app.dravano.data.enums.PartnerCategory

object PartnerCategoryLookup : (String) -> PartnerCategory? {

    override fun invoke(name: String) = PartnerCategory.findByName(name)

}
