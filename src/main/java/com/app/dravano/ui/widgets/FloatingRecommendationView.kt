/*
 * A FrameLayout that inflates a floating recommendation card, fills it from a StoreItem, and shows
 * or hides it with two Lottie animations and a timed auto-hide. bindItem fills the binding and,
 * once 12 hours have passed since the last close, selects the card, starts the animations and
 * posts autoHideRunnable on the left icon's handler. Tapping the divider toggles the card: hiding
 * removes the pending runnable and stores the close time that canShowWindow reads. Quantities come
 * from the QuantityUpdatesCallback through syncQuantity into currentItem and then into the
 * quantity picker. The pending runnable is also removed on detach and on child removal.
 */
package com.app.dravano.ui.widgets

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import ui.widgets.callbacks.EventsManagerProvider
import ui.widgets.callbacks.FloatingQuantityListener
import ui.widgets.callbacks.HideAnimationEndListener
import ui.widgets.callbacks.RecommendationViewTimeMillis
import ui.widgets.callbacks.ShowAnimationEndListener
import compat.ContextColors
import com.app.dravano.R
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.models.store.QuantityUpdatesCallback
import com.app.dravano.v2.models.store.StoreItem
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.StoreItemBinding3
import app.dravano.extensions.RoundedOutlineProvider
import app.dravano.extensions.isValidColor
import app.dravano.extensions.loadImageDefaults
import java.util.concurrent.TimeUnit

class FloatingRecommendationView : FrameLayout {

    /**
     * Created lazily, so the tracker is only built on the first sendEvent call.
     */
    private val eventManagerLazy = lazy { EventsManagerProvider() }
    /**
     * The delay object is built once on first use; delaySheetClosing converts its value to Long on
     * every read.
     */
    private val delaySheetClosingLazy = lazy {
        RecommendationViewTimeMillis()
    }
    /**
     * Assigned by initViews, which both constructors call, so every other member can use it after
     * construction.
     */
    lateinit var binding: StoreItemBinding3

    internal var quantityCallback: QuantityUpdatesCallback? = null
    internal var productImageListener: ((item: StoreItem) -> Unit)? = null
    /**
     * The item last bound. bindItem uses it to skip rebinding an item with the same id, and
     * toggleVisibility and syncQuantity read it.
     */
    private var currentItem: StoreItem? = null
    var tabIndex: Int? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    // The window may only be shown again 12 hours after it was last closed.
    private val canShowWindow: Boolean
        get() {
            // Worked example: a close 13 hours ago gives about 46,800,000 ms, toHours returns 13
            // and the card may show. toHours truncates, so 11 h 59 min gives 11 and the card stays
            // hidden.
            val lastClosingTime = PreferenceUtils.getLastFloatingWindowClosingTime()
            val currentTime = System.currentTimeMillis()
            val duration = currentTime - lastClosingTime
            return TimeUnit.MILLISECONDS.toHours(duration) >= 12
        }

    private val delaySheetClosing: Long
        get() = delaySheetClosingLazy.value.toLong()

    private val eventManager: AnalyticsTracker by eventManagerLazy

    private lateinit var subtitleDefaultColors: ColorStateList

    private val showAnimationEndListener by lazy { ShowAnimationEndListener(this) }
    private val hideAnimationEndListener by lazy { HideAnimationEndListener(this) }

    /**
     * Deselects the card, but collapses the picker only while it holds DEFAULT_VALUE, so a picker
     * with a chosen quantity stays open.
     */
    private val autoHideRunnable = Runnable {
                binding.setSelected(false)
                if (binding.quantityPicker.quantity == DEFAULT_VALUE) {
                    binding.quantityPicker.setCollapsed(true)
                }
    }

    private fun setAutoHide(view: View) {
        // getHandler is null while the view is not attached, and then no auto-hide is scheduled.
        view.handler?.postDelayed(autoHideRunnable, delaySheetClosing)
    }

    /**
     * Sets the click listener for the right icon, which typically shows a product image.
     * A click invokes the [productImageListener].
     * @param item The [StoreItem] passed to the listener.
     */
    private fun setProductImageClick(item: StoreItem) {
        // The listener is replaced before the same-id check in bindItem, so a click always passes
        // the latest item even when the rest of the binding is skipped.
        binding.rightIcon.setOnClickListener {
            item.let { item ->
                productImageListener?.invoke(item)
            }
        }
    }

    fun setProductBackground(hasQuantity: Boolean) {
        if(hasQuantity) {
            binding.rightIcon.setBackgroundResource(R.drawable.bg_floating_pane_quantity)
        } else {
            binding.rightIcon.setBackgroundResource(R.drawable.bg_floating_pane_no_quantity)
        }
    }

    fun initViews() {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_floating_recommendation, this, false)
        // Captured before any setTextColor call so bindItem can restore the layout's own subtitle
        // colours.
        subtitleDefaultColors = binding.subtitleText.textColors
        // The layout is inflated with attachToRoot false, so this explicit addView is what puts it
        // on screen.
        addView(binding.root)

        // Tapping the left icon does not close the card at once; it restarts the auto-hide
        // countdown.
        binding.leftIcon.setOnClickListener {
            setupCloseButton()
        }
        binding.divider.setOnClickListener {
            toggleVisibility(binding.leftIcon)
        }
    }

    fun setupCloseButton() {
        // Removing before posting keeps at most one auto-hide runnable pending from this method.
        cancelAutoHide()
        setAutoHide(binding.leftIcon)
    }

    fun cancelAutoHide() {
        binding.leftIcon.handler?.removeCallbacks(autoHideRunnable)
    }

    fun bindItem(
        item: StoreItem,
        tabIndex: Int?
    ) {
        setProductImageClick(item)
        // When the ids match, tabIndex, quantities and visibility are left as they were.
        if (item.id() == currentItem?.id()) return
        currentItem = item
        this.tabIndex = tabIndex
        binding.setStoreItem(item)
        syncQuantity()
        binding.let { binding ->
            val imageView = item.stampTilesList?.takeIf { it.isNotEmpty() }?.let {
                // The image comes from the tile with the lowest priority value. The badge text and
                // colour come from the first enabled tile, which may be a different one.
                val priorityStamp = it.minBy { tiles ->
                    tiles.priority
                }
                binding.favoriteIcon.loadImageDefaults(
                    priorityStamp.stampImage ?: "",
                    R.drawable.ic_new_ribbon
                )
                binding.favoriteIcon.visibility = View.VISIBLE
                binding.badgeText.apply {
                    text = it.firstOrNull { it.isEnabled == true }?.stampTitle
                    visibility = View.VISIBLE
                    val color = it.firstOrNull { it.isEnabled == true }?.color

                    // A colour string that is non-empty but invalid leaves the badge background
                    // unchanged. A null or empty string uses a fixed colour instead.
                    if (!color.isNullOrEmpty()) {
                        if (color.isValidColor()) {
                            setBackgroundColor(Color.parseColor(color))
                        }
                    } else {
                        setBackgroundColor(ContextColors.getColor(this.context, 2131100370))
                    }
                    outlineProvider = RoundedOutlineProvider(100f, this)
                    clipToOutline = true
                }
            }
            // imageView is the result of apply, so it is null only when stampTilesList is null or empty.
            if (imageView == null) {
                binding.favoriteIcon.visibility = View.GONE
                binding.badgeText.visibility = View.GONE
            }

            // The points badge shows only for a currency factor above 1, so a factor of 1 or 0
            // hides it.
            binding.pointsView.root.visibility = if (item.currencyFactor() > 1L) View.VISIBLE else View.GONE
            val currencyMetaInfo = item.currency
            currencyMetaInfo?.let {
                binding.pointsView.setText(binding.pointsView.context.resources.getString(
                    R.string.Xp_per,
                    item.currencyFactor().toString()
                ))
                currencyMetaInfo.currencyType?.let { it1 ->
                    binding.pointsView.coinImage = CurrencyMetaInfo.getImageValue(it1)
                }
            }

            binding.quantityPicker.setCollapsed(true)
            // A deal item is enabled only for a user with an account and stock. A shared
            // UserRepository is created and stored if none exists yet.
            binding.quantityPicker.isEnabled = if (item.isXoomDeal == true) {
                val userRepository = UserRepository.instance
                    ?: UserRepository().also { UserRepository.instance = it }
                userRepository.hasXoomAccount && item.isInStock == true
            } else {
                item.isInStock
            }
            
            binding.oldPriceText.visibility = if (item.hasDiscount()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The subtitle is greyed out when the item has no discount or is out of stock. Only a
            // discounted item that is in stock gets the default colours back.
            if (!item.hasDiscount() || !item.isInStock) {
                binding.subtitleText.setTextColor(ContextColors.getColor(binding.root.context, R.color.invalidsubtitle))
            } else {
                binding.subtitleText.setTextColor(subtitleDefaultColors)
            }


            setProductBackground(item.quantity > 0)

            // A new quantity listener is bound to each new item so changes report against the item
            // currently shown.
            binding.quantityPicker.quantityChangeListener = FloatingQuantityListener(
                this@FloatingRecommendationView,
                item,
            )

            // Read once so the selected state and the animation start use the same time check.
            val canShow = canShowWindow
            binding.setSelected(canShow)
            if (canShow) {
                setupLottieListeners()
                setAutoHide(binding.leftIcon)
            }
        }
    }

    /**
     * Every call removes the earlier pair of listeners before adding them again.
     */
    fun setupLottieListeners() {
        binding.animationView.playAnimation()
        binding.animationView.removeAnimatorListener(showAnimationEndListener)
        binding.animationView.addAnimatorListener(showAnimationEndListener)
        binding.secondAnimation.removeAnimatorListener(hideAnimationEndListener)
        binding.secondAnimation.addAnimatorListener(hideAnimationEndListener)
    }


    fun toggleVisibility(view: View) {
        // mSelected may be null, and in that case the existing comment below decides the result.
        val isCurrentlyVisible = binding.mSelected
        // Only a window that is known to be hidden gets shown again.
        val isNowSelected = isCurrentlyVisible == false

        binding.setSelected(isNowSelected)
        if (isNowSelected) {
            setupLottieListeners()
            setAutoHide(view)

            // Quantities are refreshed and the unhide event logged only when the card is shown and
            // an item has been bound.
            currentItem?.let {
                syncQuantity()
                eventManager.sendEvent(
                    "Unhide_Floating_Recommedation", Bundle().apply {
                        putInt("Product_ID", it.id())
                        putString("Product_Name", it.itemName())
                    }
                )
            }

        } else {
            // Hiding by hand records the close time, which blocks canShowWindow, and with it
            // showing the card from bindItem, for the next 12 hours.
            view.handler?.removeCallbacks(autoHideRunnable)
            PreferenceUtils.saveFloatingWindowCloseTime()
        }
    }

    /**
     * Returns null when there is no current item or callback, and Unit otherwise. The stored
     * quantity is updated from the callback's record first, and the picker is written only when
     * its value differs.
     */
    fun syncQuantity(): Unit? {
        return currentItem?.let { sItem ->
            quantityCallback?.let { quantityCallback ->
                val quantityForRecord =
                    quantityCallback.getProductQuantityForRecord(sItem.stockRecordId)
                currentItem?.updateQuantity(quantityForRecord)
                if (binding.quantityPicker.quantity !=
                    sItem.quantity
                ) binding.quantityPicker.quantity =
                    sItem.quantity
            }
        }
    }

    fun setQuantityCallback(callback: QuantityUpdatesCallback) {
        quantityCallback = callback
    }

    fun setProductImageClick(listener: (StoreItem) -> Unit) {
        productImageListener = listener
    }

    companion object {
        /**
         * The picker quantity that counts as empty; only at this value do the auto-hide steps
         * collapse the picker.
         */
        const val DEFAULT_VALUE = 0

        /**
         * The auto-hide step: hides the window and collapses a picker that holds no quantity.
         */
        fun collapseAndHideButton(view: FloatingRecommendationView) {
            view.binding.setSelected(false)
            if (view.binding.quantityPicker.quantity == DEFAULT_VALUE) {
                view.binding.quantityPicker.setCollapsed(true)
            }
        }
    }

    /**
     * Removing the runnable here keeps the auto-hide from touching the binding after the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        cancelAutoHide()
        super.onDetachedFromWindow()
    }

    override fun onViewRemoved(child: View?) {
        // Any child removal also cancels the auto-hide, including removal of the inflated root.
        cancelAutoHide()
        super.onViewRemoved(child)
    }


}
