/*
 * Feeds a paged dashboard list into a RecyclerView and turns each DashboardItem into one of four
 * rows: a horizontal partner carousel, a partner card, an auto-scrolling banner pager or a row of
 * filter chips. getItemViewType reduces the item type to an ordinal, onCreateViewHolder picks the
 * holder from that ordinal, and onBindViewHolder dispatches on the holder's class to a bind
 * method. submitList records where the FILTERS row is, and the sticky header code compares later
 * positions with it to drive headerVisible. Banner holders share one main-thread Handler and one
 * auto-scroll Runnable owned by the adapter, and onDetachedFromRecyclerView clears them.
 */
package com.app.dravano.v2.ui.food

import app.adapters2.ImageBannerAdapter
import app.adapters2.FoodItemAdapter
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import food.review.adapter.ChipCheckedListener
import food.review.adapter.OrderActionClickListener
import food.review.adapter.ReviewActionClickListener
import food.review.adapter.ReviewChipViewHolder
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.common.recyclerViewItemDecorator.stickyHeaderDecorator.IStickyHeaderHandler
import com.app.dravano.v2.models.Banner
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.food.DashboardItem
import com.app.dravano.v2.models.food.FoodType
import app.dashboard2.DashboardListCallback
import app.dashboard2.DashboardItemDiff
import app.dashboard2.FoodDashboardViewModel
import app.dashboard2.FoodItemClickListener
import app.databinding.PartnerInfoBinding
import app.databinding.RecyclerTextBinding3
import app.databinding.ScreenInfoListBinding2
import app.promotions.BannerIndicatorDecoration
import app.promotions.PartnerTagDecoration
import app.filters.FilterChipsViewModel
import app.commonproduct.adapters.ClickHandler
import app.dravano.requests.SessionManager as SessionRepository

/**
 * viewModel may be null and is passed as is into each partner card's binding.
 */
class DashboardListAdapter(
    partnerCategory: PartnerCategory,
    private val callback: DashboardListCallback,
    private val viewModel: FoodDashboardViewModel?
) : PagedListAdapter<DashboardItem, DashboardListAdapter.DashboardViewHolder>(DashboardItemDiff.diffCallback),
    IStickyHeaderHandler {

    /**
     * Handed to each filters holder when onCreateViewHolder builds it, so a value set through
     * headerViewModel afterwards does not reach holders already built.
     */
    private var filterCallback: FilterChipsViewModel? = null

    /** The view model of the sticky FILTERS header row. */
    var headerViewModel: FilterChipsViewModel?
        get() = filterCallback
        set(value) { filterCallback = value }

    /**
     * Index of the first FILTERS item from the latest non-null submitList, or -1 when that list
     * has none; it stays 0 until a list is submitted.
     */
    private var stickyHeaderPosition = 0

    /**
     * Created by the first BannersViewHolder; reading it before any banner holder exists throws,
     * which is why the detach path checks isInitialized first.
     */
    private lateinit var handler: Handler

    /**
     * Reassigned by each new BannersViewHolder; the runnable reposts itself, so once posted it
     * keeps firing every BANNER_SCROLL_DELAY until the handler's callbacks are removed.
     */
    private lateinit var autoScrollRunnable: Runnable

    /**
     * Shared by the horizontal child lists of every carousel row, so card views scrolled out in
     * one row can be reused in another.
     */
    val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Starts false; bindHeaderData sets it from the bound item's position relative to the FILTERS
     * row.
     */
    val headerVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun submitList(list: PagedList<DashboardItem>?) {
        list?.let {
            // indexOfFirst gives -1 when there is no FILTERS item; a null list skips this and
            // keeps the previous position.
            stickyHeaderPosition = list.indexOfFirst {
                it.type == FoodType.FILTERS
            }
        }
        super.submitList(list)
    }

    override fun bindHeaderData(headerPosition: Int, header: View, itemPosition: Int) {
        // Example: with FILTERS at 2, item 5 posts true and item 2 posts false; with no FILTERS
        // (-1) every position from 0 posts true. postValue hands the value to the main thread, and
        // only the last of several quick posts is delivered.
        headerVisible.postValue(itemPosition > stickyHeaderPosition)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item, such as an unloaded placeholder, and any type other than the three named
        // ones fall to 0 and then to PARTNER_FOOD_TILES, so it gets the carousel holder.
        val type = when (item?.type) {
            FoodType.PARTNERS -> 1
            FoodType.BANNERS -> 2
            FoodType.FILTERS -> 3
            else -> 0
        }
        return when (type) {
            1 -> FoodType.PARTNERS.ordinal
            2 -> FoodType.BANNERS.ordinal
            3 -> FoodType.FILTERS.ordinal
            else -> {
                FoodType.PARTNER_FOOD_TILES.ordinal
            }
        }
    }

    override fun isHeader(itemPosition: Int): Boolean {
        // A position outside the current list reports false.
        if (itemPosition >= 0 && itemPosition < (currentList?.size ?: 0)) {
            return getItem(itemPosition)?.type == FoodType.FILTERS
        }
        return false
    }

    override fun onBindViewHolder(holder: DashboardViewHolder, position: Int) {
        val item = getItem(position)

        // Dispatch is by holder class, not item type; a null item leaves a carousel, banner or
        // filters holder unbound, showing whatever its last bind set.
        if (holder is ViewHolder) {
            item?.let { bindPartners(holder, it) }
        } else if (holder is BannersViewHolder) {
            item?.let { bindBanners(holder, it) }
        } else if (holder is ReviewChipViewHolder) {
            item?.let { bindFilters(holder) }
        } else {
            val showHeader = isNewSetInList(position)
            item?.item?.let {
                bindFoodItem(holder, it, item, showHeader)
            }
        }
    }

    /**
     * Checked-change listeners get indices 0 to 4 in chip order, while the close icons use two
     * listener classes with their own indices; the sixth chip gets only a close-icon listener.
     */
    private fun bindFilters(holder: ReviewChipViewHolder) {
        holder.binding.setViewModel(holder.viewModel)
        val sortChip = holder.binding.chipFirst
        sortChip.setOnCloseIconClickListener(OrderActionClickListener(holder, 0))
        sortChip.setOnCheckedChangeListener(ChipCheckedListener(sortChip, holder, 0))
        val offersChip = holder.binding.chipSecond
        offersChip.setOnCloseIconClickListener(OrderActionClickListener(holder, 1))
        offersChip.setOnCheckedChangeListener(ChipCheckedListener(offersChip, holder, 1))
        val ratingChip = holder.binding.chipThird
        ratingChip.setOnCloseIconClickListener(ReviewActionClickListener(holder, 1))
        ratingChip.setOnCheckedChangeListener(ChipCheckedListener(ratingChip, holder, 2))
        val freeDeliveryChip = holder.binding.chipFourth
        freeDeliveryChip.setOnCloseIconClickListener(OrderActionClickListener(holder, 2))
        freeDeliveryChip.setOnCheckedChangeListener(ChipCheckedListener(freeDeliveryChip, holder, 3))
        val fastDeliveryChip = holder.binding.chipFifth
        fastDeliveryChip.setOnCloseIconClickListener(ReviewActionClickListener(holder, 2))
        fastDeliveryChip.setOnCheckedChangeListener(ChipCheckedListener(fastDeliveryChip, holder, 4))
        holder.binding.chipSixth.setOnCloseIconClickListener(ReviewActionClickListener(holder, 0))
    }

    private fun bindBanners(holder: BannersViewHolder, item: DashboardItem) {
        val banners = item.banners
        holder.binding.listView.addOnScrollListener(BannerScrollListener(holder))
        // An empty banner list hides the whole row, but an empty adapter is still set below.
        holder.binding.root.visibility = if (banners.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // A new adapter is made on each bind, holding a copy of the banner list.
        holder.bannerAdapter =
            ImageBannerAdapter(holder::onBannerClick).apply {
                this.banners = ArrayList(banners)
                notifyDataSetChanged()
            }
        holder.binding.listView.apply {
            adapter = holder.bannerAdapter
            // PagerSnapHelper refuses to attach to a RecyclerView that already has an
            // OnFlingListener, and a rebound holder still has the previous helper's one; clearing
            // it lets the new helper attach.
            onFlingListener = null
            // A rebound holder still has the indicator of its previous bind, which is removed so
            // that at most one is drawn.
            if (itemDecorationCount > 0) removeItemDecorationAt(0)
            if (banners.size > 1) {
                addItemDecoration(BannerIndicatorDecoration(holder.binding.root.context))
            }
            PagerSnapHelper().attachToRecyclerView(this)
            // With a single banner there is nothing to rotate, so it gets neither an indicator nor
            // auto-scroll.
            if (banners.size > 1) {
                this@DashboardListAdapter.handler.postDelayed(autoScrollRunnable, BANNER_SCROLL_DELAY)
            }
        }
    }

    private fun bindPartners(holder: ViewHolder, item: DashboardItem) {
        // An empty title leaves the TextView with whatever the layout or an earlier bind set.
        item.title.let {
            if (it.isNotEmpty())
                holder.title.text = it
        }
        holder.seeAllButton.setOnClickListener(ClickHandler(holder, item))
        // A fresh child adapter per bind; the shared pool lets child views move between carousels.
        FoodItemAdapter(item.items, holder.callback).also {
            holder.childList.adapter = it
            // A rebound row keeps the tag decoration of its first bind, so it is added only once.
            if (holder.childList.itemDecorationCount == 0) holder.childList.addItemDecoration(PartnerTagDecoration(holder.childList.context))
            holder.childList.setRecycledViewPool(recycledViewPool)
        }
        // The seeAllButton shows only when the row has at least two partners.
        holder.seeAllButton.visibility = if (item.items.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun bindFoodItem(holder: DashboardViewHolder, it: BasePartner, item: DashboardItem, showHeader: Boolean) {
        // The cast holds because the other three holder classes onCreateViewHolder builds are
        // caught by onBindViewHolder's earlier branches.
        val foodItemViewHolder = holder as FoodItemViewHolder
        item.title.let {
            // Title and subtitle show only on the first card of a new run of item types (see
            // isNewSetInList); an empty title keeps the previous text.
            foodItemViewHolder.binding.title.visibility = if (showHeader) View.VISIBLE else View.GONE
            foodItemViewHolder.binding.tvSubTitle.visibility = if (showHeader) View.VISIBLE else View.GONE
            if (it.isNotEmpty()) {
                foodItemViewHolder.binding.title.text = it
            }
        }
        // Data binding variable ids for the partner item and the view model
        foodItemViewHolder.binding.setVariable(18, it)
        foodItemViewHolder.binding.setVariable(70, viewModel)
        // Applies the new variables at once instead of on the next frame, so a recycled card does
        // not briefly show the previous partner.
        foodItemViewHolder.binding.executePendingBindings()
        // The three listeners share holder and partner and differ only in the last argument, 0, 1
        // or 2, one per tappable view.
        foodItemViewHolder.binding.partnerHeader.root.setOnClickListener(
            FoodItemClickListener(
                foodItemViewHolder, it, 0
            )
        )
        foodItemViewHolder.binding.partnerHeader.trailingIcon.setOnClickListener(
            FoodItemClickListener(
                foodItemViewHolder, it, 1
            )
        )
        // Binding fails with IllegalStateException when no session instance exists; otherwise the
        // check box is enabled only for a logged-in user.
        val sessionRepository = SessionRepository.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
        foodItemViewHolder.binding.partnerHeader.checkBox.isEnabled = sessionRepository.isLoggedIn()
        foodItemViewHolder.binding.partnerHeader.checkBox.setOnClickListener(
            FoodItemClickListener(
                foodItemViewHolder, it, 2
            )
        )
    }

    /**
     * Position 0 is never a new set. Example: types BANNERS, PARTNERS, PARTNERS at 0 to 2 give
     * false, true, false.
     */
    private fun isNewSetInList(position: Int) =
        position > 0 && getItem(position)?.type != getItem(position - 1)?.type

    override fun getHeaderLayout(headerPosition: Int): Int {
        // Every sticky header uses the same layout whatever its position.
        return R.layout.cat_section_header_layout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Items that are not PARTNERS, BANNERS or FILTERS get the horizontal list holder. PARTNERS
        // items get FoodItemViewHolder. Each layout is the one the binding mapper maps to the holder's binding.
        return if (viewType == FoodType.PARTNER_FOOD_TILES.ordinal) {
            ViewHolder(
                DataBindingUtil
                    .inflate(inflater, R.layout.dashboard_food_category_item_layout, parent, false), callback
            )
        } else if (viewType == FoodType.BANNERS.ordinal) {
            BannersViewHolder(
                DataBindingUtil
                    .inflate(inflater, R.layout.dashboard_banner_item_layout, parent, false), callback
            )
        } else if (viewType == FoodType.FILTERS.ordinal) {
            // The filters holder receives filterCallback as it is at this moment, which may still
            // be null.
            ReviewChipViewHolder(
                DataBindingUtil
                    .inflate(inflater, R.layout.list_item_partner_filters, parent, false), filterCallback
            )
        } else FoodItemViewHolder(
            DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.dashboard_food_category_restaurant_item_layout, parent, false
                ), callback
        )
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The handler is only created once a banners holder exists. Without this check, detaching
        // a list that never had banners would throw UninitializedPropertyAccessException. All of
        // its callbacks go, including the runnables of holders created before the latest one.
        if (this::handler.isInitialized) {
            handler.removeCallbacksAndMessages(null)
        }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Base of the holders declared here; it adds nothing to RecyclerView.ViewHolder.
     */
    open class DashboardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    internal inner class FoodItemViewHolder(val binding: PartnerInfoBinding, val callback: DashboardListCallback) : DashboardViewHolder(binding.root)

    /**
     * Carousel row holding a title, the seeAllButton and a horizontal child list of partner cards.
     */
    internal inner class ViewHolder(binding: RecyclerTextBinding3, val callback: DashboardListCallback) : DashboardViewHolder(binding.root) {

        val title: TextView = binding.title
        val childList: RecyclerView = binding.rvChild
        val seeAllButton: TextView = binding.tvJustArrivedSeeAll

        init {
            // checkLayoutParams runs as the child list adds each card, so overriding it lets the
            // card width follow the outer row's item. absoluteAdapterPosition belongs to this
            // holder and currentList and getItem to the outer adapter, not to the layout manager.
            childList.layoutManager = object : LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // NO_POSITION (-1) or a stale position past the list end falls back to the
                    // default check.
                    if (absoluteAdapterPosition > -1) {
                        if (absoluteAdapterPosition < (currentList?.size ?: 0)) {
                            val item = getItem(absoluteAdapterPosition)
                            val items = item?.items ?: listOf()
                            // With more than one partner, each card takes part of the width so the next one peeks in
                            if (items.size > 1) {
                                // Example: a child list 1000 px wide gives each card 800 px.
                                lp.width = (width.toFloat() * 0.8).toInt()
                                return true
                            }
                            // A single partner fills the whole width.
                            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                            return true
                        }
                    }
                    return super.checkLayoutParams(lp)
                }
            }
            // Tells RecyclerView that adapter changes do not alter the child list's own size, so
            // it need not re-measure itself on them.
            childList.setHasFixedSize(true)
        }

    }

    /**
     * Banner pager row; its click callback reports the row's current adapter position.
     */
    inner class BannersViewHolder(val binding: ScreenInfoListBinding2, val callback: DashboardListCallback) : DashboardViewHolder(binding.root) {

        /**
         * Assigned on every bind in bindBanners.
         */
        lateinit var bannerAdapter: ImageBannerAdapter

        init {
            // The handler and runnable belong to the adapter. The first BannersViewHolder creates
            // the handler, which every later one shares; the runnable is reassigned by every new
            // holder and scrolls the list of the most recently created one.
            if (!this@DashboardListAdapter::handler.isInitialized) handler = Handler(Looper.getMainLooper())
            autoScrollRunnable = Runnable {
                (binding.listView.layoutManager as LinearLayoutManager?)?.let {
                    // Example: with 3 banners and index 2 fully visible, nextIndex is 3, equal to
                    // itemCount, so it wraps to 0. When no banner is fully visible, -1 + 1 gives
                    // 0.
                    var nextIndex = it.findLastCompletelyVisibleItemPosition() + 1
                    binding.listView.run {
                        if (nextIndex == adapter!!.itemCount) {
                            nextIndex = 0
                        }
                        smoothScrollToPosition(nextIndex)
                    }
                    // Reposting keeps the rotation going; it posts the adapter's current runnable,
                    // which may belong to a later holder.
                    handler.postDelayed(autoScrollRunnable, BANNER_SCROLL_DELAY)
                }
            }
        }

        fun onBannerClick(banner: Banner) {
            callback.onBannerClick(binding.root, banner, absoluteAdapterPosition)
        }
    }

    /**
     * Any scroll, including the pager's own smooth scroll and a user's swipe, cancels the pending
     * advance and reposts it, so auto-scroll resumes only after the list has been still for
     * BANNER_SCROLL_DELAY.
     */
    private inner class BannerScrollListener(val bannersHolder: BannersViewHolder) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (this@DashboardListAdapter::handler.isInitialized) {
                handler.removeCallbacks(autoScrollRunnable)
            }
            handler.postDelayed(autoScrollRunnable, BANNER_SCROLL_DELAY)
        }
    }

    companion object {
        /**
         * Milliseconds between automatic banner advances, and the pause after any scroll.
         */
        private const val BANNER_SCROLL_DELAY: Long = 4000
    }
}
