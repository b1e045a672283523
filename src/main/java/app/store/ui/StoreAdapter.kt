/*
 * Binds a list that mixes category header rows and product rows, with each entry's type choosing
 * the view holder. On every bind a product row takes its quantity from the basket callback, gets
 * four click listeners with action codes 0–3, and gets a quantity listener that reports back
 * through this adapter. As a BasketUpdateCallback, the adapter receives progress and notification
 * changes by position, updates that item and rebinds only that row. setItems swaps the whole list,
 * so any position passed back is valid only against the current list.
 */
package app.store.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ui.widgets.callbacks.PickerMarginsRunnable
import com.app.dravano.BR
import com.app.dravano.R
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.ProductCategory
import com.app.dravano.v2.models.store.QuantityUpdatesCallback
import com.app.dravano.v2.models.store.StoreDetailItem
import com.app.dravano.v2.models.store.StoreItem
import com.app.dravano.v2.models.store.StorePromotionalBanner
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.ShapeImageBindingBase
import app.databinding.StoreItemBinding5
import app.dravano.extensions.RoundedOutlineProvider
import app.dravano.extensions.isValidColor
import app.dravano.extensions.loadImageDefaults
import app.binding.view.FormatUtils
import app.dravano.requests.SessionManager
import utils.getDimensionPx

class StoreAdapter(
  val quantityCallback: QuantityUpdatesCallback,
  val onItemVisible: ((position: Int, category: CategoryFacet?) -> Unit)?,
  val listener: StoreItemActionListener? = null,
  //to handle click of promotional banners
  val onPromoBannerClick: ((StorePromotionalBanner) -> Unit)? = null,
  //to handle category processing
  val categoryMapper: ((StoreItem) -> Pair<ProductCategory, CategoryFacet?>)? = null,
  val recommendationSource: String? = null,
  isCollapsed: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BasketUpdateCallback {
  /**
   * Backing list; setItems stores the caller's list itself, not a copy.
   */
  var items = ArrayList<StoreDetailItem>()

  /** Whether the basket is a prescription order; the search results screen sets it from the basket. */
  var prescriptionBasket = false
    private set

  fun setPrescription(isPrescription: Boolean) {
    prescriptionBasket = isPrescription
  }

  /**
   * The property setter for items already has the JVM signature setItems(ArrayList), so this
   * method needs a different JVM name to avoid a clash.
   */
  @JvmName("setItemsFunction")
  fun setItems(pagedList: ArrayList<StoreDetailItem>) {
    items = pagedList
    this.notifyDataSetChanged()
  }

  /**
   * The item's notified flag is flipped only when productNotified is true, but the row is rebound
   * in both cases; a header entry has a null item and is only rebound.
   */
  override fun toggleNotified(position: Int, productNotified: Boolean) {
    if(productNotified) {
      items[position].item?.let {
        it.setIsProductNotified(!it.isProductNotified)
      }
    }
    notifyItemChanged(position)
  }

  override fun updateProgress(position: Int, inProgress: Boolean) {
    // Negative positions, such as the -1 a holder reports when it is not bound, are ignored so
    // that items is never indexed out of range.
    if (position < 0) {
      return
    }
    items[position].item?.updateProgress(inProgress)
    notifyItemChanged(position)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    // Only headerViewType (1) creates a header in onCreateViewHolder; every other type becomes a
    // product row.
    return if (items.isNotEmpty()) items[position].type else super.getItemViewType(position)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val baseViewHolder = (holder as BaseViewHolder)
    val storeDetailItem = items[position]
    if(baseViewHolder is HeaderViewHolder) {
      storeDetailItem.categoryFacet?.let { category ->
        baseViewHolder.binding.mTitle.text = category.name
        // The spacer shows only for a header at the top whose next entry has no product, for
        // example two headers in a row.
        if (baseViewHolder.absoluteAdapterPosition == 0 && items.size > 1 && items[1].item == null) {
          baseViewHolder.binding.bottomSpace.visibility = View.VISIBLE
        } else {
          baseViewHolder.binding.bottomSpace.visibility = View.GONE
        }
      }
      /**
       * if promotional banner is exists, then bind it to the view
       * and set the click listener on it
       */
      storeDetailItem.promoBanner?.let { promoBanner->
        promoBanner.image?.let { image ->
          baseViewHolder.binding.promoBanner.visibility = View.VISIBLE
          baseViewHolder.binding.promoBanner.loadImageDefaults(image,
              defaultId = R.drawable.placeholder_rounded)
          baseViewHolder.binding.promoBanner.setOnClickListener {
            onPromoBannerClick?.invoke(promoBanner)
          }
        }
      } ?: run {
        baseViewHolder.binding.promoBanner.visibility = View.GONE
      }
    } else {
      storeDetailItem.item?.let {
        val viewHolder = baseViewHolder as ProductViewHolder
        //sync the item quantity with the basket
        it.updateQuantity(
          quantityCallback.getProductQuantityForRecord(
            it.stockRecordId
          )
        )
        // allowParallelCalls
        if (recommendationSource == "Cart_Recommendation" || recommendationSource == "Savings_Recommendation"){
          viewHolder.binding.quantityPicker.allowParallelCalls = false
        }

        viewHolder.binding.quantityPicker.apply {
          setProductNotified(it.isProductNotified)
          quantity = it.quantity
          // Posted so that the margins are applied after this bind returns, on a later pass of the
          // view's message queue.
          post(PickerMarginsRunnable(
              picker = this,
              marginLeft = this.context.getDimensionPx(R.dimen.action_bar_horizontal_padding),
              marginTop = this.context.getDimensionPx(R.dimen.dimension_40),
              marginRight = this.context.getDimensionPx(R.dimen.action_bar_horizontal_padding),
              marginBottom = this.context.getDimensionPx(R.dimen.action_bar_horizontal_padding)
          ))
        }

        it.stampTilesList?.let { tiles ->
          viewHolder.binding.ivTag.let { view ->
            view.loadImageDefaults(
              url = tiles.maxBy { tile -> tile.priority }.stampImage ?: "",
              defaultId = R.drawable.plus_image
            )
            view.visibility = View.VISIBLE
          }
          viewHolder.binding.tvSavePill.let { view ->
            tiles.find { it.isEnabled == true }?.let { stampTiles ->
              view.text = stampTiles.stampTitle
              view.visibility = View.VISIBLE
              val hexString = stampTiles.color
              // A null or empty colour falls back to brand_primary.
              if (!hexString.isNullOrEmpty()) {
                if (hexString.isValidColor()) view.setBackgroundColor(Color.parseColor(hexString))
              } else {
                view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.brand_primary))
              }
              // A 100px corner radius with clipping draws the pill shape.
              view.outlineProvider = RoundedOutlineProvider(100f, view)
              view.clipToOutline = true
            }?: run {
              view.visibility = View.GONE
            }
          }
        } ?: run {
          viewHolder.binding.ivTag.visibility = View.GONE
          viewHolder.binding.tvSavePill.visibility = View.GONE
        }

        viewHolder.binding.setVariable(BR.product, it)
        viewHolder.binding.executePendingBindings()
        // The points badge shows only when the currency amount is above 1.
        viewHolder.binding.customPointsView.visibility = if(it.currencyAmount() > 1) View.VISIBLE else View.GONE
        it.currency?.let { currency ->
          viewHolder.binding.customPointsView.setText(FormatUtils.formatPrice(it.currencyAmount()))
          viewHolder.binding.customPointsView.setBackgroundView(R.drawable.rounded_small_corner)
          viewHolder.binding.customPointsView.setTextStyle(R.style.TextH2L)
          currency.currencyType?.let { currencyType ->
            viewHolder.binding.customPointsView.coinImage = CurrencyMetaInfo.getImageValue(currencyType)
          }
        }
        // Every bind collapses the picker, so a recycled row never keeps the expanded state of the
        // row it last showed.
        viewHolder.binding.quantityPicker.setCollapsed(true)

        // A Xoom deal needs the user to have a Xoom account; apart from that, the picker is
        // enabled only when the item is in stock. For example, an in-stock Xoom deal seen by a
        // user without an account is disabled.
        viewHolder.binding.quantityPicker.isEnabled = when {
          it.isXoomDeal() && !((UserRepository.instance
            ?: UserRepository().also { repository -> UserRepository.instance = repository }).hasXoomAccount) -> false
          it.isInStock() -> true
          else -> false
        }

        viewHolder.binding.tvProductSlashPrice.visibility = if (it.hasDiscount()) View.VISIBLE else View.GONE
        // The root, image, picker and checkbox get action codes 0, 1, 2 and 3 in that order; see
        // QuantityClickListener for how each code is handled.
        viewHolder.binding.root.setOnClickListener(
          QuantityClickListener(
            storeItem = it,
            adapter = this,
            holder = viewHolder,
            action = 0
          )
        )
        viewHolder.binding.mImage.setOnClickListener(
          QuantityClickListener(
            storeItem = it,
            adapter = this,
            holder = viewHolder,
            action = 1
          )
        )
        viewHolder.binding.quantityPicker.setOnClickListener(QuantityClickListener(this, it, viewHolder, 2))
        viewHolder.binding.checkBox.setOnClickListener(QuantityClickListener(this, it, viewHolder, 3))
        val sessionManager = SessionManager.instance
          ?: throw IllegalStateException("Session repository must be initialized on app start")
        viewHolder.binding.checkBox.isEnabled = sessionManager.isLoggedIn
        // For an item treated as dangerous, the current quantity becomes the picker's maximum, so
        // a row holding 2 cannot go above 2; every other item has its limits reset.
        viewHolder.applyQuantityLimit(it, viewHolder.dangerousAllowed, it.quantity, viewHolder.binding)
        // The prescription label is updated only when the item has no product tag; otherwise it is
        // left unchanged from the data binding.
        if (it.productTag.isEmpty()) {
          viewHolder.binding.tvPrescriptionRequired.visibility = if (it.itemType().isPrescriptionRequired()) View.VISIBLE else View.GONE
        }
        viewHolder.setHighlight(if(it.quantity > 0) true else false)
        // A new quantity listener is set on each bind so that changes refer to this row's current
        // item and holder.
        viewHolder.binding.quantityPicker.setOnQuantityChangeListener(BasketQuantityListener(this, it, viewHolder))
        viewHolder.binding.ivDravano.visibility = if (it.hasCheetah()) View.VISIBLE else View.GONE
        // The price turns red when the item has a discount and uses black2 otherwise.
        viewHolder.binding.priceTwo.setTextColor(if(it.hasDiscount()) ContextCompat.getColor(
            viewHolder.binding.priceTwo.context, R.color.red) else ContextCompat.getColor(
            viewHolder.binding.priceTwo.context, R.color.black2
        ))
      }
    }
  }

  override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(group.context)
    return if(viewType == headerViewType) {
      HeaderViewHolder(DataBindingUtil.inflate<ShapeImageBindingBase>(
          inflater,
          R.layout.item_product_listing_header,
          group,
          false
      ))
    } else {
      val itemBinding = DataBindingUtil.inflate<StoreItemBinding5>(
          inflater,
          R.layout.item_store_product,
          group,
          false
      )
      //adjusting text size and tag icon w,h for recommendations
      if(recommendationSource == "PDP_Recommendation" || recommendationSource == "Cart_Recommendation") {
        itemBinding.priceTwo.textSize = 12f
        itemBinding.tvProductSlashPrice.textSize = 12f
        itemBinding.ivTag.let {
          it.layoutParams = it.layoutParams.apply {
            width = (width * 0.5f).toInt()
            height = (height * 0.5f).toInt()
          }
        }
      }
      return ProductViewHolder(itemBinding)
    }
  }

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    // Every holder this adapter creates is a BaseViewHolder, so the cast holds; visibility is
    // reported with a null category.
    super.onViewAttachedToWindow(holder as BaseViewHolder)
    onItemVisible?.invoke(holder.absoluteAdapterPosition, null)
  }

  /**
   * onCreateViewHolder never passes dangerousAllowed, so every product holder uses false.
   */
  inner class ProductViewHolder(
    var binding: StoreItemBinding5,
    val dangerousAllowed: Boolean = false
  ) : BaseViewHolder(binding.root) {

    //restrict the quantity of dangerous items
    fun applyQuantityLimit(
      storeItem: StoreItem,
      allowed: Boolean,
      quantity: Int,
      binding: StoreItemBinding5
    ) {
      if (storeItem.itemType().isDangerous(allowed)) {
        binding.quantityPicker.setMaximumQuantityLimit(quantity.toInt())
      } else {
        binding.quantityPicker.resetLimits()
      }
    }

    // highlights the item container when its quantity is positive
    fun setHighlight(preorder: Boolean) {
      // The argument is true when the bound quantity is above zero, which switches the background
      // to the highlighted container.
      if (preorder) {
        binding.imageTwo.setBackgroundResource(R.drawable.store_item_container_highlighted)
      } else {
        binding.imageTwo.setBackgroundResource(R.drawable.store_item_container)
      }
    }
  }

  inner class HeaderViewHolder(val binding: ShapeImageBindingBase) : BaseViewHolder(binding.root)

  companion object {
    /**
     * The view type value that onCreateViewHolder maps to a header row.
     */
    const val headerViewType = 1
  }
}
