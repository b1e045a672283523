/*
 * Turns clicks inside a payment method row into calls to the adapter's callBack. Mode 0 handles
 * the end text by matching what it shows. Any other mode handles a choice button and passes its
 * position and key.
 */
package adapters

import android.view.View
import com.app.dravano.R

class PaymentOptionClickListener(private val viewHolder: PaymentMethodAdapter.PaymentMethodViewHolder, private val adapter: PaymentMethodAdapter, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> when (viewHolder.binding.tvEndEvent.text) {
                "Money" -> adapter.callBack(true, false, -1, "", false)
                "Change" -> adapter.callBack(false, true, -1, "", false)
            }
            else -> {
                // The clicked button's key is stored on the group first, so the group tag read on
                // the next line is that key.
                viewHolder.binding.paymentChoicesGroup.setTag(R.id.groupVal, view.getTag(R.id.groupVal))
                adapter.callBack(false, false, view.getTag(com.app.dravano.R.id.position) as Int, viewHolder.binding.paymentChoicesGroup.getTag(R.id.groupVal) as? String, false)
            }
        }
    }

}
