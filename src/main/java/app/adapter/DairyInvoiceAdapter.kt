/*
 * Shows a list of dairy invoice orders, one row per order, each bound through InvoiceOrderBinding
 * to the invoice_order layout.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.milkVertical.data.model.remote.invoice.response.DairyInvoiceOrder
import app.databinding.InvoiceOrderBinding

class DairyInvoiceAdapter(val orders: List<DairyInvoiceOrder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DairyInvoiceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.invoice_order,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail because onCreateViewHolder creates only DairyInvoiceViewHolder,
        // whatever the view type.
        holder as DairyInvoiceViewHolder
        val order = orders[position]
        holder.binding.invoice = order
        // Binding is applied at once so a recycled row never shows the previous order's values
        // when first laid out.
        holder.binding.executePendingBindings()
    }

    inner class DairyInvoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: InvoiceOrderBinding = InvoiceOrderBinding.bind(view)
    }
}
