/*
 * Shows StoreItem products as half-width cards in a RecyclerView, with ListAdapter diffing through
 * StoreItemDiffCallbacks. onCreateViewHolder inflates and sizes each card and wraps it in an
 * ItemViewHolder that carries the click and action callbacks. onBindViewHolder fills the card from
 * an item, taking its quantity from quantityUpdatesCallback when one is set, and wires listeners
 * that receive the item and the holder.
 */
package app.store.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listeners.ItemActionHandler
import listeners.ItemClickHandler
import app.checkout.ui.ChipSelectionListener
import compat.ContextColors
import app.databinding.StoreItemBinding
import app.dravano.requests.SessionManager
import com.app.dravano.BR
import com.app.dravano.R
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.store.QuantityUpdatesCallback
import com.app.dravano.v2.models.store.StoreItem
import dairy.benefit.ui.ItemBindingInflater

class StoreItemAdapter(
    list: List<StoreItem>,
    private val callback: ItemClickHandler<StoreItem>,
    private val shareCallback: ItemActionHandler<StoreItem>,
    private val favouriteCallback: ItemActionHandler<StoreItem>,
    quantityUpdatesCallback: QuantityUpdatesCallback?,
    private val xoomItemCallback: ItemActionHandler<StoreItem>,
    private val quantityPickerEnabled: Boolean,
    val isRestricted: Boolean
) :

    ListAdapter<StoreItem, RecyclerView.ViewHolder?>(StoreItemDiffCallbacks.DIFF_CALLBACK) {

    // Holds the constructor argument; it is null when no callback was given
    val quantityUpdatesCallback: QuantityUpdatesCallback? = quantityUpdatesCallback

    init {
        submitList(null)
        submitList(list)
    }

    /**
     * Dangerous items get itemLimit as their maximum quantity limit; all others may range from 0
     * to Int.MAX_VALUE. onBindViewHolder passes the item's current quantity as the limit, so a
     * dangerous item at quantity 2 under restriction gets 2 as its limit.
     */
    fun updateQuantityPicker(storeItem: StoreItem, isRestricted: Boolean, itemLimit: Int, binding : StoreItemBinding) {
        if (storeItem.itemType().isDangerous(isRestricted)) {
            binding.ivProductQuantityPicker.setMaximumQuantityLimit(itemLimit)
        } else {
            binding.ivProductQuantityPicker.maximumQuantity = Int.MAX_VALUE
            binding.ivProductQuantityPicker.minimumQuantity = 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).apply {
            val item = getItem(position)

            // The picker shows only when the adapter allows it and the item is in stock; a Xoom
            // deal's picker is enabled only if the user has a Xoom account.
            binding.ivProductQuantityPicker.setVisibility(if (quantityPickerEnabled && item.isInStock) View.VISIBLE else View.GONE)
            binding.ivProductQuantityPicker.setEnabled(
                if (item.isXoomDeal) {
                    // Create the shared repository on first use
                    var userRepository = UserRepository.instance
                    if (userRepository == null) {
                        userRepository = UserRepository()
                        UserRepository.instance = userRepository
                    }
                    userRepository.hasXoomAccount
                } else true
            )

            // The callback's quantity for the item's stock record replaces the item's own before
            // the picker and the binding read it.
            if (quantityUpdatesCallback != null) {
                val productQuantity: Int =
                    quantityUpdatesCallback.getProductQuantityForRecord(item.stockRecordId)
                item.updateQuantity(productQuantity)
            }
            binding.ivProductQuantityPicker.setQuantity(item.quantity)
            binding.setVariable(BR.item, item)
            // Runs pending binding updates now, so the direct view changes below come after them.
            binding.executePendingBindings()
            binding.ivProductQuantityPicker.setCollapsed(true)

            // Discounted items show the slashed price and a price in the error color; otherwise
            // the slashed price is INVISIBLE, keeping its space in the layout.
            if (item.hasDiscount()) {
                binding.tvProductSlashPrice.visibility = View.VISIBLE
                binding.priceText.setTextColor(
                    ContextColors.getColor(binding.root.context, R.color.error)
                )
            } else {
                binding.priceText.setTextColor(
                    ContextColors.getColor(binding.root.context, R.color.on_background)
                )
                binding.tvProductSlashPrice.visibility = View.INVISIBLE
            }

            // Each tappable view gets its own listener, told apart by the last argument: 0 for the
            // card, 1 for the image, 2 for the picker.
            binding.root.setOnClickListener(StoreItemClickListener(this, item, 0))
            binding.productImage.setOnClickListener(StoreItemClickListener(this, item, 1))
            binding.ivProductQuantityPicker.setOnClickListener(StoreItemClickListener(this, item, 2))

            val sessionManager = SessionManager.instance
                ?: throw IllegalStateException("Session repository must be initialized on app start")
            // Only logged-in users can tick the checkbox; if SessionManager has no instance,
            // binding throws.
            binding.checkBox.isEnabled = sessionManager.isLoggedIn
            binding.checkBox.setOnCheckedChangeListener(
                ChipSelectionListener(
                    item,
                    this
                )
            )

            updateQuantityPicker(
                item,
                isRestricted,
                item.quantity,
                binding
            )

            binding.ivProductQuantityPicker.quantityChangeListener =
                QuantityChangeListener(
                    this@StoreItemAdapter,
                    item,
                    this
                )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemBindingInflater.inflate(parent, "parent", R.layout.item_common_product, parent, false) as StoreItemBinding

        val view: View = binding.root
        // The width falls back from the parent's measured width to the root view's width, then to
        // the screen width, as each may still be 0.
        var width: Int = parent.getMeasuredWidth()
        if (width <= 0) {
            width = parent.rootView.getWidth()
        }
        if (width <= 0) {
            width = view.resources.getDisplayMetrics().widthPixels
        }

        // Each card takes half of what is left after twice the start padding and twice the item
        // spacing: with 1080 px, 16 px padding and 8 px spacing, 1080 - 32 - 16 = 1032, so each
        // card is 516 px wide.
        val itemSize: Int = width -
                view.resources
                    .getDimensionPixelSize(R.dimen.store_category_recycler_start_padding) * 2 -
                view.resources
                    .getDimensionPixelSize(R.dimen.item_spacing) * 2

        if (itemSize > 0) {
            view.layoutParams.width = (itemSize * (1f / 2)).toInt()
            // Reassigning the params makes the view lay out with the new width; a non-positive
            // size keeps the inflated width.
            view.layoutParams = view.layoutParams
        }

        binding.ivProductQuantityPicker.quantityTextColor = R.color.quantity_text_color
        binding.ivProductQuantityPicker.quantityBackground = R.drawable.quantity_picker_background
        return ItemViewHolder(
            binding,
            callback,
            shareCallback,
            favouriteCallback,
            xoomItemCallback
        )
    }


    class ItemViewHolder(

        var binding: StoreItemBinding,
        val callback: ItemClickHandler<StoreItem>,
        val shareCallback: ItemActionHandler<StoreItem>,
        val favouriteCallback: ItemActionHandler<StoreItem>,
        val xoomItemCallback: ItemActionHandler<StoreItem>
    ) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
