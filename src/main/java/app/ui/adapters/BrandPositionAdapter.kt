/*
 * Shows BrandInfo rows with a logo and a name, and passes the tapped brand to onBrandClick
 * together with the row's adapter position. onCreateViewHolder inflates an IconTextBinding row.
 * onBindViewHolder passes the brand at the given position to the holder's bind, which fills the
 * views and installs the listener.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dashboard3.AppCompatImageViewBinder
import app.databinding.IconTextBinding
import com.app.dravano.R
import com.app.dravano.v2.models.brands.BrandInfo

internal class BrandPositionAdapter(
    val brandsList: ArrayList<BrandInfo>,
    val onBrandClick: (BrandInfo, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return brandsList.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is a BrandPositionViewHolder, because onCreateViewHolder makes no other
        // kind, so the cast below holds.
        val brand = brandsList[position]
        (holder as BrandPositionViewHolder).bind(brand)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = IconTextBinding.inflate(inflater, parent, false)
        return BrandPositionViewHolder(binding)
    }

    inner class BrandPositionViewHolder(val binding: IconTextBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BrandInfo) {
            item.brandLogo?.let {
                val logoView = binding.iconView
                AppCompatImageViewBinder.loadImage(
                    logoView, "binding.ivBrandLogo", R.drawable.ic_menu_place_holder, logoView, it, false, 4
                )
            }
            binding.textView.text = item.name
            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, so it gives the row's place at
                // that moment rather than at bind time.
                onBrandClick(item, adapterPosition)
            }
        }
    }
}
