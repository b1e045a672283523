/*
 * Handles the button result of a basket conflict dialog for RamadanActivity. The positive button
 * re-submits the selected ration bundle to the cart through the activity's view model. The
 * negative button pushes the current quantity back to the pending callback. Any other result code
 * is ignored.
 */
package ramadan

import android.content.DialogInterface
import app.dialog2.ResultCallback
import com.app.dravano.v2.ui.ramadan.RamadanActivity

class DialogResultCallback(
    private val activity: RamadanActivity
) : app.dialog2.ResultCallback {

    override fun onResult(resultCode: Int, result: Array<out Any?>) {
        when (resultCode) {
            DialogInterface.BUTTON_POSITIVE -> {
                val viewModel = activity.viewModel
                // Set before the null checks below, so it stays true even when no bundle, category
                // or slug is selected and nothing is added.
                viewModel.pendingUpdate = true
                val bundle = viewModel.selectedRationBundle ?: return
                val category = viewModel.selectedCategory ?: return
                val slug = category.slug ?: return

                val updatedStores = null
                val updatedItemsMap = viewModel.buildBasketItemMap(bundle, viewModel.page, slug)
                viewModel.addToCart(
                    item = updatedStores,
                    body = HashMap<String, Any?>(updatedItemsMap),
                    callback = viewModel.currentCallback,
                    quantity = viewModel.currentQuantity,
                    isProductView = true,
                    productId = bundle.id.toString(),
                    productTitle = bundle.name,
                    productValue = bundle.discountedPrice.toString()
                )
            }

            DialogInterface.BUTTON_NEGATIVE -> {
                val callback = activity.viewModel.currentCallback
                callback?.let {
                    it.updateQuantity(activity.viewModel.currentQuantity)
                }
            }
        }
    }
}
