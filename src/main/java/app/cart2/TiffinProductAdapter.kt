/*
 * Adapter for tiffin product cards, each holding a horizontal sub-item list and a status label. On
 * bind it builds a TiffinProductViewModel, sets it as the brand binding variable and gives the
 * inner list a SubProductAdapter. It then attaches five observers, from ProductVisibilityObserver,
 * AddressObserver and ProductFlagObserver, to LiveData on the product and the view model. Each
 * observer goes through observeForRow, so its removal is stored on the holder and run on the next
 * bind. getStatusText picks the label text and style and is also called from AddressObserver.
 */
package app.cart2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tiffin.TiffinProductViewModel
import app.tiffin.callbacks.ProductCallback
import com.app.dravano.BR
import com.app.dravano.R
import com.app.dravano.v2.models.tiffin.TiffinProduct
import app.databinding.ListScreenBaseBinding

class TiffinProductAdapter(
    val items: ArrayList<TiffinProduct>,
    private val callback: ProductCallback,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context?,
    private val mode: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by every row's inner list, so sub-item cards can be reused across rows.
     */
    private val recycledPool = RecyclerView.RecycledViewPool()
    override fun getItemCount() = items.size

    inner class ProductViewHolder(var binding: ListScreenBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each entry detaches one observer added by observeForRow. The list is run and cleared
         * before the next set of observers is added.
         */
        val observerRemovals = ArrayList<() -> Unit>()
    }

    private fun <T> observeForRow(holder: ProductViewHolder, data: LiveData<T>, observer: Observer<in T>) {
        data.observe(lifecycleOwner, observer)
        // The lambda captures this exact LiveData instance, so it still finds the observer after
        // the product's field is replaced on a later bind.
        holder.observerRemovals.add { data.removeObserver(observer) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productHolder = holder as ProductViewHolder
        val product = items[position]
        /**
         * A new LiveData is created on every bind, seeded from isSelected. Observers added on
         * earlier binds are removed from the replaced instance before new ones are added.
         */
        product.isWeeklyPlanSelected = MutableLiveData(product.isSelected)
        val viewModel = TiffinProductViewModel(product, mode, callback)
        productHolder.binding.setVariable(BR.brand, viewModel)
        productHolder.binding.apply {
            listView.apply {
                // A span count of 1 with horizontal orientation lays the sub-items out in a single
                // scrolling row.
                layoutManager = GridLayoutManager(context, 1).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                // The view model is the sub-items' callback. A product without subProducts gets an
                // empty list, and 0 is passed for both quantity bounds.
                adapter = SubProductAdapter(
                    viewModel.product?.subProducts ?: ArrayList(),
                    viewModel.selectionMode,
                    viewModel,
                    0,
                    0,
                    this@TiffinProductAdapter.lifecycleOwner
                )
                setRecycledViewPool(recycledPool)
            }
            // Computed during bind so the label and style match the new product straight away.
            quaternaryLabel.text = getStatusText(viewModel, productHolder.binding)
        }
        /**
         * These observers are tied to lifecycleOwner and tracked by the holder. The set from the
         * previous bind is removed before a new set is added.
         */
        productHolder.observerRemovals.forEach { it() }
        productHolder.observerRemovals.clear()
        observeForRow(
            productHolder, product.isWeeklyPlanSelected,
            ProductVisibilityObserver(productHolder, 0)
        )
        observeForRow(
            productHolder, viewModel.quantityChanged,
            AddressObserver(productHolder, this, viewModel)
        )
        observeForRow(
            productHolder, viewModel.customSelectedFlag,
            ProductFlagObserver(productHolder, 0)
        )
        observeForRow(
            productHolder, viewModel.timerVisible,
            ProductVisibilityObserver(productHolder, 1)
        )
        observeForRow(
            productHolder, viewModel.dateLabel,
            ProductFlagObserver(productHolder, 1)
        )

        // Applies the new brand variable at once, so a recycled card does not briefly show the
        // previous product.
        productHolder.binding.executePendingBindings()
    }

    /**
     * In mode 2, optional products get the repeat text and products whose requirement is met get
     * the limit text, both in warn style; otherwise the label uses the normal style with the
     * initial-limit text. In mode 1, a met requirement gives the limit text in warn style;
     * otherwise the min-quantity text in normal style. A null view model or any other mode returns
     * "" and leaves the style unchanged. With a null context, the lookups return null or format an
     * empty pattern.
     */
    fun getStatusText(viewModel: TiffinProductViewModel?, binding: ListScreenBaseBinding): String? {
        when {
            ((viewModel != null) && (viewModel.selectionMode == 2)) -> {
                if ((viewModel.product != null) && !viewModel.product!!.required) {
                    applyErrorStyle(binding)
                    return context?.getString(R.string.basked_optional_repeat)
                } else if (((viewModel.product != null) && viewModel.product!!.isRequirementMet)) {
                    applyErrorStyle(binding)
                    return context?.getString(R.string.basked_limit_reached)
                } else {
                    binding.quaternaryLabel.setTextAppearance(context, R.style.TextAppearance_Dairy_Body1)
                    // This mode always formats with the constant 1, not with a product field.
                    return String.format(
                        context?.getString(R.string.basked_limit_initial).orEmpty(), 1
                    )
                }
            }

            ((viewModel != null) && (viewModel.selectionMode == 1)) -> {
                if (((viewModel.product != null) && viewModel.product!!.isRequirementMet)) {
                    applyErrorStyle(binding)
                    return context?.getString(R.string.basked_limit_reached)
                } else {
                    binding.quaternaryLabel.setTextAppearance(context, R.style.TextAppearance_Dairy_Body1)
                    // With a null product, minQuantity is null and String.format prints it as
                    // "null".
                    return String.format(
                        context?.getString(R.string.basked_msg_min_quantity).orEmpty(),
                        viewModel.product?.minQuantity
                    )
                }
            }

            else -> {
                return ""
            }
        }
    }

    /**
     * Changes only the text appearance; the caller sets the text.
     */
    fun applyErrorStyle(binding: ListScreenBaseBinding) {
        binding.quaternaryLabel.setTextAppearance(context, R.style.TextAppearance_Dairy_Warn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ListScreenBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.tiffin_category_card,
            parent,
            false
        )
        return ProductViewHolder(binding)
    }
}
