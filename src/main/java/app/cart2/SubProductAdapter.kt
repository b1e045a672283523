/*
 * Horizontal list adapter for a product's sub-items. Each bind builds a fresh TiffinItemViewModel
 * and selection LiveData, points the card binding and quantity picker at them, and moves the
 * holder's observer onto the new LiveData. Card width is fixed once, when the holder is created,
 * as a share of the parent's width.
 */
package app.cart2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.store.brands.LiveDataObserverDispatch
import app.tiffin.TiffinItemViewModel
import app.listeners.SubProductCallback
import com.app.dravano.R
import com.app.dravano.v2.models.tiffin.TiffinProduct
import app.databinding.CartItemBinding2

class SubProductAdapter(
    val items: ArrayList<TiffinProduct>,
    private val quantity: Int,
    private val callback: SubProductCallback,
    private val minQuantity: Int,
    private var maxQuantity: Int,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    inner class SubProductViewHolder(var binding: CartItemBinding2) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Remembers which LiveData this holder observes, so the next bind can detach from it.
         */
        var observedSelection: LiveData<Boolean>? = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val subProductHolder = holder as SubProductViewHolder
        val product = items[position]
        // Without this, a recycled holder would keep reacting to the previous item's selection
        // while also observing the new one.
        subProductHolder.observedSelection?.removeObservers(lifecycleOwner)
        // Replaced on every bind and seeded from isSelected, so a selection held only in the old
        // LiveData is not carried over.
        product.isCustomItemSelected = MutableLiveData(product.isSelected)
        val itemViewModel = TiffinItemViewModel(product, quantity, callback, minQuantity, maxQuantity)
        subProductHolder.binding.item = itemViewModel
        itemViewModel.itemData.isCustomItemSelected.observe(
            lifecycleOwner,
            LiveDataObserverDispatch(subProductHolder)
        )
        subProductHolder.observedSelection = itemViewModel.itemData.isCustomItemSelected
        subProductHolder.binding.quantityPicker.apply {
            setQuantity(product.selectedQuantity)
            quantityChangeListener = itemViewModel.quantityListener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CartItemBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.tiffin_item_card,
            parent,
            false
        )
        val root = binding.root
        // Before layout the parent can measure 0, so the root view's width is used instead.
        val width = if (parent.measuredWidth > 0) {
            parent.measuredWidth
        } else {
            parent.rootView.width
        }
        // items are narrower when more than two of them share the row
        val widthFactor = if (items.size > 2) {
            0.435
        } else {
            0.45
        }
        // A 1000 px parent gives 435 px cards with three items, and 450 px cards with one or two.
        val itemWidth = widthFactor * width
        root.layoutParams.width = itemWidth.toInt()
        // Reassigning the params makes the view request a layout with the new width.
        root.layoutParams = root.layoutParams
        return SubProductViewHolder(binding)
    }
}
