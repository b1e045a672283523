/*
 * Feeds a ViewPager2 with banner pages, where each AppBanner's type ordinal picks either the
 * active-order layout or the generic title, message and button layout, and taps go to the onClick
 * callback. addBanner strips the trailing wrap-around copy and drops a matching old banner.
 * rebuildBanners then sorts by type and re-appends a copy of the first banner when there are two
 * or more. The pager reference is held only between attach and detach. Notifying and the
 * visibility callback run only when notifyOnUpdate is true or updateVisibility is called.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.dravano.data.enums.OrderState
import app.databinding.ActiveOrdersBinding
import app.databinding.ButtonBarrierBinding
import com.app.dravano.v2.enums.AppBannerType
import com.app.dravano.v2.models.AppBanner
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.applyTextColor

class BannerAdapter(val onClick: (AppBanner) -> Unit,val setPagerAndTabVisibility: (Boolean, Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the real banners followed by one extra copy of the first whenever there are two or
     * more; addBanner and rebuildBanners both rely on that copy being present exactly then.
     */
    var appBannersList: ArrayList<AppBanner> = arrayListOf()
    /**
     * Set in onAttachedToRecyclerView and cleared on detach, so it is null whenever the adapter is
     * not attached.
     */
    var pager: ViewPager2? = null
    /**
     * When false, rebuildBanners changes the list without notifying anything, and the caller must
     * call updateVisibility itself.
     */
    var notifyOnUpdate = false

    inner class BannerViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Orders banners by the declaration order of their AppBannerType, and because sortedWith is
     * stable, banners of the same type keep their relative order.
     */
    class BannerTypeComparator : Comparator<AppBanner> {
        override fun compare(o1: AppBanner, o2: AppBanner): Int {
            return compareValues(o1.type.ordinal, o2.type.ordinal)
        }
    }



    /**
     * The callback's first flag is true when any page exists and its second only with two or more
     * items, which after rebuildBanners means at least two real banners plus the copy.
     */
    fun updateVisibility() {
        pager?.endFakeDrag()
        notifyDataSetChanged()
        setPagerAndTabVisibility(itemCount > 0, itemCount > 1)
    }

    private fun rebuildBanners() {
        // Sorting runs on the list without its trailing copy, since addBanner removes it first;
        // e.g. ordinals [0, 2] plus a new ordinal-1 banner give [0, 1, 2], then [0, 1, 2, 0].
        appBannersList = ArrayList(appBannersList.sortedWith(BannerTypeComparator()))
        val banner = appBannersList.firstOrNull()
        // Repeat the first banner at the end when there is more than one
        if (itemCount > 1 && banner != null) {
            appBannersList.add(banner)
        }
        if (notifyOnUpdate) {
            updateVisibility()
        }
    }

    /**
     * When given, isDuplicateCheck selects the first existing banner it accepts, which is removed
     * so the new one replaces it; msgType 7 banners skip this and are kept out only by equality.
     */
    fun addBanner(banner: AppBanner, isDuplicateCheck: ((AppBanner?) -> Boolean)? = null) {
        // Remove duplicate one
        if (itemCount > 1) {
            // Drops the wrap-around copy added by rebuildBanners; with zero or one item there is
            // no copy to drop.
            appBannersList.removeLast()
        }
        if (isDuplicateCheck != null && banner.msgType != 7) {
            val oldBanner = appBannersList.find {
                isDuplicateCheck(it)
            }
            if (oldBanner != null) {
                appBannersList.remove(oldBanner)
            }
        }
        if (!appBannersList.contains(banner)) {
            appBannersList.add(banner)
        }
        rebuildBanners()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding
        // Only ACTIVE_ORDER gets the order layout; every other ordinal from getItemViewType falls
        // to the button layout.
        if (viewType == AppBannerType.ACTIVE_ORDER.ordinal) {
            binding = ActiveOrdersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        } else {
            binding = ButtonBarrierBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
        return BannerViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return appBannersList[position].type.ordinal
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cast expects the RecyclerView to sit directly inside a ViewPager2 and throws
        // ClassCastException otherwise.
        pager = recyclerView.parent as ViewPager2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BannerViewHolder
        val item = appBannersList[position]
        when (holder.binding) {
            is ActiveOrdersBinding -> {

                // The order views are filled only when both data and message are present, but the
                // click listener below is set either way.
                item.data?.let { order ->
                    item.message?.let { msg ->
                        holder.binding.orders = order
                        // Applies the layout's bindings from orders now, before the manual text
                        // and visibility assignments below.
                        holder.binding.executePendingBindings()
                        // Store orders show grocery status, a store summary and the promised ETA,
                        // while other orders show the message and food status with the ETA hidden.
                        if (order.category?.isStore == true) {
                            holder.binding.statusText.text = OrderState.getGroceryOrderStatus(
                                holder.binding.root.context,
                                order.orderStatus
                            )
                            holder.binding.totalText.text =
                                OrderState.getStoreHomeWidgetSummary(
                                    holder.binding.root.context,
                                    order,
                                    order.orderStatus
                                )
                            holder.binding.tvOrderETA.visibility =
                                if (order.category?.isStore == true) View.VISIBLE else View.GONE
                            holder.binding.tvOrderETA.text = order.estPromisedTime.toString()
                            // The minutes placeholder follows the ETA view's visibility, so the
                            // two show or hide together.
                            holder.binding.tvMinPlaceholder.visibility =
                                if (holder.binding.tvOrderETA.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                        } else {
                            holder.binding.totalText.text = msg
                            holder.binding.statusText.text = OrderState.getFoodOrderStatus(
                                holder.binding.root.context,
                                order.orderStatus
                            )
                            holder.binding.tvOrderETA.visibility = View.GONE
                            holder.binding.tvMinPlaceholder.visibility =
                                if (holder.binding.tvOrderETA.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                        }

                        order.category?.let {
                            holder.binding.verticalIV.setImageResource(it.categoryImage)
                        }

                    }
                }
                holder.binding.root.setOnClickListener {
                    onClick(item)
                }
            }
            else -> {
                (holder.binding as ButtonBarrierBinding).apply {
                    // The two competition types get one text colour resource and all other types
                    // another.
                    if (item.type == AppBannerType.PAW_POINT_COMPETITION || item.type == AppBannerType.REFERRAL_COMPETITION) {
                        tvTitle.applyTextColor(2131100370)

                    } else {
                        tvTitle.applyTextColor(2131099692)
                    }
                    // Any exception while setting the image is printed, and binding continues with
                    // the remaining views.
                    try {
                        item.imageLink?.let {
                            // A remote link takes priority; without one, the banner's local image
                            // resource is used.
                            imageView.loadImageDefaults(it, 2131231437)
                        } ?: run {
                            imageView.setImageResource(item.image)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    item.title?.let {
                        tvTitle.text = it
                        tvTitle.visibility = View.VISIBLE
                    } ?: run {
                        tvTitle.visibility = View.GONE
                    }
                    primaryText.text = item.message
                    item.buttonTitle?.let {
                        btnAction.text = it
                        btnAction.visibility = View.VISIBLE
                    } ?: run {
                        btnAction.visibility = View.GONE
                    }
                    // Reset first because holders are reused, so a banner without msgType 4, 5, 6
                    // or 7 does not inherit the arrow or content click from an earlier one.
                    ivNext.visibility = View.GONE
                    contentLayout.setOnClickListener(null)
                    // msgType 4 and 7 swap the button for the arrow and make the whole content
                    // area clickable, with action codes 1 and 2.
                    if (item.msgType == 4) {
                        btnAction.visibility = View.GONE
                        ivNext.visibility = View.VISIBLE
                        contentLayout.setOnClickListener(BannerClickListener(this@BannerAdapter, item, 1))
                    }
                    if (item.msgType == 7) {
                        btnAction.visibility = View.GONE
                        ivNext.visibility = View.VISIBLE
                        contentLayout.setOnClickListener(BannerClickListener(this@BannerAdapter, item, 2))
                    }

                    // msgType 5 and 6 make the content clickable with code 3 and leave the button
                    // as set from buttonTitle; all others, including 4 and 7, get code 4 on the
                    // button.
                    if (item.msgType == 5
                        || item.msgType == 6) {
                        ivNext.visibility = View.VISIBLE
                        contentLayout.setOnClickListener(BannerClickListener(this@BannerAdapter, item, 3))
                    } else {
                        btnAction.setOnClickListener(BannerClickListener(this@BannerAdapter, item, 4))
                    }
                }

            }
        }
    }

    /**
     * Counts the trailing copy, so n ≥ 2 real banners give n + 1.
     */
    override fun getItemCount() = appBannersList.size

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        pager = null
    }
}
