package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.dravano.extensions.loadImageDefaults
import app.databinding.ImageBinding2

/**
 * Callers fill images and set selectedPosition themselves.
 */
internal class ImageSelectAdapter(val onImageClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<ImageSelectAdapter.ThumbnailViewHolder>() {

    val images: MutableList<String> = ArrayList()
    /**
     * 0 highlights the first thumbnail until another is selected.
     */
    var selectedPosition = 0

    /**
     * ViewHolder
     */
    inner class ThumbnailViewHolder(val binding: ImageBinding2) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Returns the number of items
     */
    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * Creates a ViewHolder for a thumbnail
     * @param parent parent view group
     * @param viewType view type of the item
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ThumbnailViewHolder {
        return ThumbnailViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_product_image, parent, false)
        )
    }

    /**
     * Binds the viewholder for a thumbnail
     * @param holder thumbnail viewholder
     * @param position position of the item
     */
    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        val image = images[position]
        holder.binding.image.loadImageDefaults(url = image)
        // The background is chosen only at bind. After selectedPosition changes, both the old and
        // the new row must be rebound.
        holder.binding.image.setBackgroundResource(if (selectedPosition == holder.absoluteAdapterPosition) R.drawable.selected_bg else R.drawable.unselected_bg)

        holder.itemView.setOnClickListener {
            // The position is read at click time. It is -1 for a row that is being removed.
            onImageClick(holder.absoluteAdapterPosition)

        }

    }

}
