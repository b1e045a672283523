package app.tiffin.callbacks

import com.app.dravano.v2.models.tiffin.TiffinProduct

/**
 * The tiffin plan as its product rows see it: the product picked, the plan submit, and a change of
 * options inside a product.
 */
interface ProductCallback {

    var selectedProduct: TiffinProduct?

    fun onProductSelected(product: TiffinProduct)

    fun onPlanSubmit()

    /**
     * A product's options changed. The plan reads the options when it is submitted, so by default
     * nothing else happens here.
     */
    fun onSelectionChanged() {}
}
