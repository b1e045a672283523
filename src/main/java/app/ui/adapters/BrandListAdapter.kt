/*
 * Shows BrandInfo rows, each with a logo and a name, and reports the tapped brand through
 * onBrandClick. onCreateViewHolder inflates an IconTextBinding3 row. onBindViewHolder looks up the
 * brand at the given position and hands it to the holder's bind, which fills the views and
 * installs the click listener.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dashboard3.AppCompatImageViewBinder
import app.databinding.IconTextBinding3
import com.app.dravano.R
import com.app.dravano.v2.models.brands.BrandInfo

class BrandListAdapter(
    val brandsList: ArrayList<BrandInfo>,
    val onBrandClick: (BrandInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return brandsList.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder creates only BrandListViewHolder
        // instances.
        val brand = brandsList[position]
        (holder as BrandListViewHolder).bind(brand)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = IconTextBinding3.inflate(inflater, parent, false)
        return BrandListViewHolder(binding)
    }

    inner class BrandListViewHolder(val binding: IconTextBinding3) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BrandInfo) {
            // The logo load starts only when brandLogo is non-null.
            item.brandLogo?.let {
                val logoView = binding.icon
                AppCompatImageViewBinder.loadImage(
                    logoView, "binding.ivBrandLogo", R.drawable.ic_menu_place_holder, logoView, it, false, 4
                )
            }
            binding.label.text = item.name
            itemView.setOnClickListener {
                onBrandClick(item)
            }
        }
    }
}
