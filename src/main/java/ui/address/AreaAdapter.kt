/*
 * Renders a list of delivery areas, binding each one into an inflated data-binding row and
 * attaching a click listener that carries both this adapter and the area shown in that row.
 */
package ui.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.tip.ActionClickListener
import app.databinding.DeliveryAreaBinding
import com.app.dravano.v2.models.address.DeliveryArea

class AreaAdapter(val onAreaClick: (DeliveryArea) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing in this class calls a notify method, so callers that replace or change this list
     * must notify the adapter themselves.
     */
    var areas = arrayListOf<DeliveryArea>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return AreaViewHolder(
            DataBindingUtil.inflate(layoutInflater, 2131558839, parent, false)
        )
    }

    override fun getItemCount()= areas.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder ignores viewType and only ever creates
        // AreaViewHolder.
        val holderCategory = holder as AreaViewHolder
        val area = areas[position]
        holderCategory.binding.setDeliveryArea(area)
        // The listener is set again on every bind, so a recycled row reports the area at its
        // current position.
        holderCategory.itemView.setOnClickListener(ActionClickListener(this@AreaAdapter, area))
    }

    inner class AreaViewHolder(var binding: DeliveryAreaBinding) :
        RecyclerView.ViewHolder(binding.root)

}
