/*
 * Lists discounts by writing each DiscountMappedData's name and description into a data-bound row;
 * nothing on the row can be clicked.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.v2.models.DiscountMappedData
import app.databinding.ImageTextPairBinding3

class DiscountAdapter(
    val data: List<DiscountMappedData>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DiscountViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.receipt_discount_only_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast works because onCreateViewHolder creates only DiscountViewHolder.
        val slotViewHolder = holder as DiscountViewHolder
        val discountType = data[position]
        // The name goes into subtitleText and the description into titleText.
        slotViewHolder.binding.subtitleText.text = discountType.name
        slotViewHolder.binding.titleText.text = discountType.description

    }

    inner class DiscountViewHolder(
        val binding: ImageTextPairBinding3
    ) : RecyclerView.ViewHolder(binding.root)
}
