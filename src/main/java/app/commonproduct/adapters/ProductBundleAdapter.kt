/*
 * Shows a list of bundle items in a RecyclerView, one row per item, using the
 * item_product_bundle_layout binding. onCreateViewHolder inflates a row and onBindViewHolder fills
 * its three texts and, when the item has one, its image. The list is taken once at construction,
 * and nothing here issues change notifications.
 */
package app.commonproduct.adapters

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.v2.models.commonProduct.ProductBundleItem
import app.databinding.ImageThreeTextBinding
import app.dashboard3.ImageViewBinder
import app.dravano.clickhandler.ViewInflaters

class ProductBundleAdapter(val items: List<ProductBundleItem>) :
        RecyclerView.Adapter<ProductBundleAdapter.ProductBundleViewHolder>() {

    inner class ProductBundleViewHolder(val binding: ImageThreeTextBinding) :
            RecyclerView.ViewHolder(binding.root)

    /**
     * The row count always equals the list size given at construction.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProductBundleViewHolder, position: Int) {
            with(holder.binding) {
                val item: ProductBundleItem = items[position]
                subtitleText.text = item.name
                titleText.text = item.description
                // Quantity and attribute are joined by one space, so 2 and "kg" give "2 kg". A
                // null part prints as "null".
                actionText.text = "%s %s".format(item.quantity, item.attribute)

                // The image binder is called only when the item has an image. The placeholder
                // drawable and the value 4 are passed to it as given.
                item.image?.let {
                    ImageViewBinder.bindImage(
                            imageView,
                            "imageView",
                            R.drawable.icon_product_placeholder,
                            imageView,
                            it,
                            false,
                            4
                    )
                }
            }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductBundleViewHolder =
            ProductBundleViewHolder(
                    DataBindingUtil.inflate<ImageThreeTextBinding>(
                            ViewInflaters.inflaterFor(parent, "parent"),
                            R.layout.item_product_bundle_layout,
                            parent,
                            false,
                            null
                    )
            )
}
