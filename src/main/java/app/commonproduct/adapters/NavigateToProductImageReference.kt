package app.commonproduct.adapters

import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment
import app.cart.EventUtils
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference bound to the given fragment as receiver; arity 1 and the JVM signature
 * describe navigateToProductImageFragment(String).
 */
class NavigateToProductImageReference(fragment: CommonProductItemFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        CommonProductItemFragment::class.java,
        "navigateToProductImageFragment",
        "navigateToProductImageFragment(Ljava/lang/String;)V",
        0
    ), Function1<String, Unit> {


    override fun invoke(p1: String) {
        EventUtils.postEvent(
            "NAVIGATE_TO_PRODUCT_IMAGE",
            (receiver as CommonProductItemFragment).viewModel.productImageEvent
        )
    }

}
