/*
 * Passes the clicked brand to the fragment's view model to open it; the position argument plays no
 * part.
 */
package app.store.brands

import com.app.dravano.v2.models.brands.BrandInfo
import com.app.dravano.v2.ui.store.fragment.TopBrandsFragment

class BrandClickHandler(private val fragment: TopBrandsFragment) : Function2<BrandInfo, Int, Unit> {

    override fun invoke(brand: BrandInfo, index: Int) {
        fragment.viewModel.openBrand(brand)
    }
}
