/*
 * Fills a RecyclerView list of festival categories using two layouts: donation categories get a
 * tappable card, and all other categories get a quantity picker. getItemViewType returns 1 for
 * donation items and 0 for the rest, onCreateViewHolder inflates the binding for that number, and
 * onBindViewHolder fills the matching holder. Each row's quantity is read from the optional
 * listener. The adapter passes itself to the quantity change handler and to the click listener. As
 * a BasketUpdateCallback, it redraws one row on updateProgress and ignores toggleNotified.
 */
package app.festival2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dravano.clickhandler.ViewInflaters
import app.databinding.FestivalCategoryBinding2
import app.databinding.FestivalCategoryItemBinding
import app.dravano.extensions.loadImageDefaults
import app.games.ui2.ClickListener
import app.holder.HolderBinder
import app.store.ui.BasketUpdateCallback
import app.text.TextResources
import app.ui.ListRecyclerAdapter
import app.ui.adapter.AdapterViewHolder
import com.app.dravano.festival.model.response.FestivalCategory

class FestivalAdapter(context: Context, aPackages: ArrayList<FestivalCategory>, val listener: FestivalAdapterListener?, val donationCallback: (() -> Unit)?) : ListRecyclerAdapter<FestivalCategory, RecyclerView.ViewHolder>(context, aPackages), BasketUpdateCallback {
    /**
     * Does nothing, so notify toggles never redraw a row.
     */
    override fun toggleNotified(i: Int, flag: Boolean) {
    }

    /**
     * Only row i is redrawn; the flag z is ignored.
     */
    override fun updateProgress(i: Int, z: Boolean) {
        notifyItemChanged(i)
    }

    /**
     * Must stay in step with onCreateViewHolder, where 1 builds a DonationViewHolder and every
     * other value builds a QuantityViewHolder.
     */
    override fun getItemViewType(i: Int): Int {
        return if (items[i].isDonationType) 1 else 0
    }

    override fun onBindViewHolder(recyclerView: RecyclerView.ViewHolder, i: Int) {
        // getOrNull makes an out-of-range position leave the holder unchanged instead of throwing.
        val item = items.getOrNull(i)
        if (item != null) {
            if (recyclerView is QuantityViewHolder) {
                HolderBinder.bind(recyclerView, i, item, recyclerView.itemView)
                // With no listener, the quantity defaults to 0, so the picker starts at zero and
                // the row is drawn unselected.
                val quantityForRecord = listener?.getProductQuantityForRecord(item.id) ?: 0
                recyclerView.binding.setCategory(item)
                // Applies the category binding now, before the direct view changes below are made
                // on top of it.
                recyclerView.binding.executePendingBindings()
                recyclerView.binding.imageView.loadImageDefaults(item.image, 2131231437)
                val quantityPicker = recyclerView.binding.quantityPicker
                quantityPicker.quantity = quantityForRecord
                quantityPicker.collapsible = true
                quantityPicker.isEnabled = item.inStock
                quantityPicker.refreshQuantityView()
                // An out-of-stock item hides both the picker and the second text, and the picker
                // is also disabled.
                recyclerView.binding.quantityPicker.visibility = if (item.inStock) View.VISIBLE else View.GONE
                recyclerView.binding.secondTextView.visibility = if (item.inStock) View.VISIBLE else View.GONE
                if (!item.inStock) {
                    TextResources.setText(recyclerView.itemView, 2131952282, recyclerView.binding.thirdTextView)
                }
                // For example, a stored quantity of 2 gives the selected background and 0 gives
                // the plain one.
                recyclerView.updateSelection(quantityForRecord > 0)
                recyclerView.binding.quantityPicker.isEnabled = item.inStock
                // A new handler, tied to this holder, this adapter and this item, is attached on
                // each bind.
                recyclerView.binding.quantityPicker.setOnQuantityChangeListener(QuantityChangeHandler(recyclerView, this@FestivalAdapter, item))
            } else {
                // Any holder that is not a QuantityViewHolder is assumed to be a donation holder;
                // another type would throw ClassCastException.
                recyclerView as DonationViewHolder
                HolderBinder.bind(recyclerView, i, item, recyclerView.itemView)
                recyclerView.binding.run {
                    setCategory(item)
                    executePendingBindings()
                    image.loadImageDefaults(item.image, 2131231437)
                    // A tap anywhere on the donation card goes through ClickListener with this
                    // adapter.
                    root.setOnClickListener(ClickListener(this@FestivalAdapter))
                }
            }
        }
    }

    /**
     * i is the view type from getItemViewType, not a list position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflaterFor = ViewInflaters.inflaterFor(parent, "parent")
        return if (i == 1) {
            val binding = FestivalCategoryItemBinding.inflate(inflaterFor, parent, false)
            DonationViewHolder(binding, this)
        } else {
            val binding2 = FestivalCategoryBinding2.inflate(inflaterFor, parent, false)
            QuantityViewHolder(binding2, this)
        }
    }

    inner class DonationViewHolder(val binding: FestivalCategoryItemBinding, adapter: FestivalAdapter) : app.ui.adapter.AdapterViewHolder<FestivalCategory>(adapter, binding.getRoot(), false)

    inner class QuantityViewHolder(val binding: FestivalCategoryBinding2, adapter: FestivalAdapter) : app.ui.adapter.AdapterViewHolder<FestivalCategory>(adapter, binding.root, false) {
        /**
         * Switches the container background between the selected and unselected drawables.
         */
        fun updateSelection(flag: Boolean) {
            if (flag) {
                binding.container.setBackgroundResource(2131231026)
            } else {
                binding.container.setBackgroundResource(2131231882)
            }
        }
    }

    /**
     * Callbacks the adapter and its handlers use to read quantities and report item and basket
     * changes.
     */
    interface FestivalAdapterListener {
        fun canAddItem(festivalCategory: FestivalCategory): Boolean

        fun getProductQuantityForRecord(i: Int): Int

        fun onCartUpdated()

        fun onItemClicked(festivalCategory: FestivalCategory, i: Int)

        fun onItemRemoved(festivalCategory: FestivalCategory, i: Int, basketUpdateCallback: BasketUpdateCallback, i2: Int)

        fun onQuantityChanged(festivalCategory: FestivalCategory, basketUpdateCallback: BasketUpdateCallback, i: Int, i2: Int)

        fun onItemBound(festivalCategory: FestivalCategory, basketUpdateCallback: BasketUpdateCallback, i: Int)
    }
}
