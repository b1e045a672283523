package app.gift.listing

import app.menu.ProductGroupAdapter

/**
 * Option changes in the gift sheet's product groups: the total follows the chosen options.
 */
class DialogResultListener(private val sheet: GiftProductBottomSheet) : ProductGroupAdapter.SelectionListener {
    override fun onSelectionChanged() {
        sheet.updateTotalPrice()
    }
}
