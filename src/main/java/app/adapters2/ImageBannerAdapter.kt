/*
 * Shows banner images from a replaceable banners list and reports taps through onBannerClick. Each
 * holder binds its own already-inflated view. The banner's mobile image URL is handed to the
 * layout's binding variable. Assigning banners does not notify the adapter, so the caller must
 * trigger a refresh.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.v2.models.Banner
import app.databinding.ImageUrlBinding

class ImageBannerAdapter(val onBannerClick: (Banner) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var banners: List<Banner> = ArrayList()

    override fun getItemCount(): Int = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.image_url, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bannerViewHolder = holder as BannerViewHolder
        // If the position is out of range, the holder keeps its previous click listener and URL,
        // because nothing is reset.
        if (position >= 0 && position < banners.size) {
            val banner = banners[position]
            bannerViewHolder.binding.root.setOnClickListener {
                onBannerClick(banner)
            }
            // The URL is only stored in the binding variable; the layout's own binding expression
            // decides what is done with it.
            bannerViewHolder.binding.url = banner.mobileImage
        }
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * bind() is used because onCreateViewHolder inflates the view without DataBindingUtil.
         */
        val binding: ImageUrlBinding = ImageUrlBinding.bind(view)
    }
}
