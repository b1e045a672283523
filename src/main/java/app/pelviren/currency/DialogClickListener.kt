/*
 * Dismisses the owning dialog on click, whatever type value it was given.
 */
package app.pelviren.currency

import android.view.View

class DialogClickListener(private val owner: CurrencyDetailDialog, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0, 1, 2 -> owner.dismiss()
            else -> owner.dismiss()
        }
    }
}
