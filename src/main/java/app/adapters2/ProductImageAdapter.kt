package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.dravano.extensions.loadImageDefaults
import app.databinding.PhotoBinding

/**
 * Shows one photo per URL, in list order. The list is read on every bind and getItemCount, so it
 * is never copied.
 */
class ProductImageAdapter(val imagesList: List<String>) :
    RecyclerView.Adapter<ProductImageAdapter.ImageViewHolder>() {

    // ViewHolder
    inner class ImageViewHolder(val binding: PhotoBinding) : RecyclerView.ViewHolder(binding.root)

    // Returns the total number of items in the data set held by the adapter.
    override fun getItemCount(): Int {
        return imagesList.size
    }

    // Called by RecyclerView to create a new ViewHolder which represents an item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {

        return ImageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_product_zoom_image, parent, false)
        )
    }

    // Called by RecyclerView to bind the data at the specified position
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // A URL that fails to load shows the bg_error drawable instead. Nothing else in the item
        // is checked.
        val imageUrl = imagesList[position]
        holder.binding.photoView.loadImageDefaults(
            url = imageUrl,
            errorPlaceHolder = R.drawable.bg_error
        )
    }
}
