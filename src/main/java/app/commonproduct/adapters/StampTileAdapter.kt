/*
 * Shows stamp tiles from a mutable list that callers fill directly through stampTiles. Each row is
 * a StampTilesBinding whose stampTiles variable is set on bind. Changes to the list appear only
 * after a notify call on this adapter.
 */
package app.commonproduct.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.v2.models.commonProduct.StampTiles
import app.databinding.StampTilesBinding

class StampTileAdapter :
    RecyclerView.Adapter<StampTileAdapter.StampTileViewHolder>() {
    val stampTiles: ArrayList<StampTiles> = ArrayList()

    inner class StampTileViewHolder(var binding: StampTilesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = stampTiles.size

    override fun onBindViewHolder(holder: StampTileViewHolder, int: Int) {
        // getOrNull skips binding for a position past the end of the list instead of throwing.
        stampTiles.getOrNull(int)?.let {
            holder.binding.setStampTiles(it)
            // Applies the binding at once, so the row shows its data before layout.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): StampTileViewHolder =
        StampTileViewHolder(
            DataBindingUtil.inflate<StampTilesBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_common_product_tags,
                null,
                false,
                null
            )
        )
}
