package widgets

import app.ramadan.RamadanCategoriesViewModel
import com.app.dravano.v2.models.ramadan.response.RationBundle

/**
 * A ration bundle was picked in the bundle list: it becomes the view model's selected bundle, which
 * the bundle detail screen reads. No screen change is made here (no navigation event for the
 * detail screen exists in the view model).
 */
class RationBundleSelectionListener(
    private val viewModel: RamadanCategoriesViewModel
) : (RationBundle) -> Unit {

    override fun invoke(bundle: RationBundle) {
        viewModel.selectedRationBundle = bundle
    }
}
