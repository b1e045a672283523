/*
 * Shows a list of banners in a RecyclerView, one image per row, and reports a tap on a row through
 * onItemClick with that row's Banner. onCreateViewHolder inflates a SingleImageBinding row, and
 * onBindViewHolder fills it from banners by position.
 */
package app.leaderboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleImageBinding
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.v2.models.Banner

/**
 * banners is a var, but assigning a new list does not notify the adapter by itself, so the caller
 * must also request a refresh.
 */
class BannerAdapter(
    var banners: List<Banner>,
    val onItemClick: (Banner) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = banners.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds a BannerViewHolder.
        val vh = holder as BannerViewHolder
        val banner = banners[position]

        vh.binding.root.setOnClickListener { v ->
            onItemClick(banner)
        }

        vh.binding.imageView.loadImageDefaults(banner.mobileImage, 2131230932)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BannerViewHolder(
            SingleImageBinding.inflate(inflater, parent, false)
        )
    }

    inner class BannerViewHolder(val binding: SingleImageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
