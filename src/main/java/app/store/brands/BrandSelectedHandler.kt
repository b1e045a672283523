/*
 * Casts its untyped receiver to the category fragment and opens the chosen brand through that
 * fragment's partner state.
 */
package app.store.brands

import com.app.dravano.v2.models.brands.BrandInfo
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment

class BrandSelectedHandler(private val receiver: Any?) : (BrandInfo) -> Unit {

    override fun invoke(info: BrandInfo) {
        (receiver as CMartCategoryFragment).partnerState.openBrand(info)
    }
}
