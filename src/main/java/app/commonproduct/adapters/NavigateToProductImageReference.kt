package app.commonproduct.adapters

import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment
import app.cart.EventUtils

/**
 * The product page's image tap, as the function the image list calls (the fragment's
 * navigateToProductImageFragment(String)).
 */
class NavigateToProductImageReference(private val fragment: CommonProductItemFragment) : Function1<String, Unit> {


    override fun invoke(p1: String) {
        EventUtils.postEvent(
            "NAVIGATE_TO_PRODUCT_IMAGE",
            fragment.viewModel.productImageEvent
        )
    }

}
