package app.menu

/**
 * Option changes in the product sheet's groups: the total follows the chosen options.
 */
class ProductGroupListener(private val sheet: ProductDetailSheet) : ProductGroupAdapter.SelectionListener {
    override fun onSelectionChanged() {
        sheet.updateTotalPrice()
    }
}
