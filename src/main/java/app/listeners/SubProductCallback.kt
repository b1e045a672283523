package app.listeners

import com.app.dravano.v2.models.tiffin.TiffinProduct

/**
 * Option handling of a tiffin product with sub-products: the primary option, an optional secondary
 * option, and the products added with their quantities.
 */
interface SubProductCallback {

    fun selectOption(option: TiffinProduct, quantity: Int)

    fun getSelectedOption(): TiffinProduct?

    fun toggleSecondaryOption(option: TiffinProduct)

    fun getSecondaryOption(): TiffinProduct?

    fun setPrimaryOption(option: TiffinProduct)

    fun addProduct(option: TiffinProduct)
}
