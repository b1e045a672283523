/*
 * Retries adding the product with partner replacement, but only on the positive button.
 */
package app.menu

import android.content.DialogInterface
import app.dialog2.ResultCallback

class ProductDialogCallback(private val sheet: ProductDetailSheet) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        if (resultCode == DialogInterface.BUTTON_POSITIVE) sheet.addToCart(true)
    }
}
