/*
 * Routes a prescription row click to the adapter's listener: kind 0 calls onRemoveClick, 1
 * onNameClick, any other kind onItemClick, each with the position and item captured at bind time.
 */
package app.adapters2

import android.view.View
import com.app.dravano.v2.models.Prescription

class PrescriptionClickListener(private val adapter: PrescriptionAdapter, private val position: Int, private val prescription: Prescription, private val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> (adapter.listener)?.onRemoveClick(position, prescription)
            1 -> (adapter.listener)?.onNameClick(position, prescription)
            else -> (adapter.listener)?.onItemClick(position, prescription)
        }
    }
}
