/*
 * Renders a flat list of payment-history wrappers as a mix of status header rows and clickable
 * history rows. getItemViewType decides each row's kind from its wrapper, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then fills the holder's binding and, for history
 * rows only, passes the bound model to the callback on click.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.databinding.ItemTextBinding
import app.databinding.TitleTextBinding
import app.dravano.extensions.observeClicks
import app.payment.history.PaymentHistoryModel
import app.payment.history.PaymentHistoryWrapper

class CartAdapter(
    val items: List<PaymentHistoryWrapper>,
    val callback: (product: PaymentHistoryModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    // Entries with a status text are headers (type 0), the rest are history items (type 1); their
    // layouts are the ones the binding mapper binds to TitleTextBinding and ItemTextBinding.
    override fun getItemViewType(position: Int): Int {
        return if (items[position].transactionStatus.isNullOrBlank()) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 only comes from a wrapper with a non-blank status, so header holders are
        // always bound from such wrappers.
        return if (viewType == 0) {
            TextViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_payment_status,
                    parent,
                    false
                )
            )
        } else {
            ProductViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_dairy_payment_history,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TextViewHolder) {
            items[position].transactionStatus?.let {
                holder.binding.labelText = it
                // Applies the binding at once rather than on the next frame, so the row is sized
                // with its new text before RecyclerView lays it out.
                holder.binding.executePendingBindings()
            }
        } else {
            holder as ProductViewHolder
            // A history wrapper with no response model is left unbound and gets no click handler.
            items[position].paymentHistoryResponse?.let { model ->
                holder.binding.item = model
                holder.binding.executePendingBindings()
                // The row's context must be a LifecycleOwner, such as an activity; any other
                // context makes this cast throw.
                holder.binding.root.observeClicks(lifecycleOwner = holder.binding.root.context as LifecycleOwner, null) {
                    callback(model)
                }
            }
        }
    }

    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemTextBinding = ItemTextBinding.bind(view)
    }

    inner class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: TitleTextBinding = TitleTextBinding.bind(view)
    }
}
