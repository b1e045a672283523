package app.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dashboard3.ImageViewBinder
import app.databinding.AbstractImageBinding
import com.app.dravano.data.entities.OrderLine

/**
 * The item count always equals orderItems.size, so every bound position indexes the list directly.
 */
class OrderLineAdapter(private val orderItems : List<OrderLine>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AbstractImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderLineViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return orderItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val orderItem = orderItems[position]
        (holder as OrderLineViewHolder).binding.let {binding ->
            orderItem.image?.let {
                ImageViewBinder.loadImage(binding.imageView, "binding.itemImage", 2131231437, binding.imageView, it, false, 4)
            }
        }
    }

    inner class OrderLineViewHolder(val binding : AbstractImageBinding) : RecyclerView.ViewHolder(binding.root)
}
