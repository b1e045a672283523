/*
 * Binds a partner and a dashboard view model to a partner card of sixteen views, including a chip
 * group of tags. setPartner sets dirty bit 1, setOption sets bit 2 and invalidateAll sets bit 4,
 * and each requests a rebind. executeBindings clears the bits under a lock and takes two paths.
 * Partner-only views refresh when bit 1 or 4 is set (mask 5), and the tag chips are rebuilt when
 * any of the three bits is set (mask 7), because they depend on both the partner and the active
 * filters. Cuisines, vendor forms and price category are read after casting the partner to
 * Partner.
 */
package app.databinding

import adapters.CheckBindingAdapters
import adapters.TextBindingAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.binding.view.BindingAdapters
import app.glide.ImageCacheStrategy as CacheStrategies
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.SearchRestaurantRequest
import com.app.dravano.ui.widgets.DeliveryTypeView
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.v2.models.PartnerOpenStatus
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.restaurant.Cuisine
import com.app.dravano.v2.models.restaurant.Partner
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import compat.ContextColors
import app.glide.ImageUrlSignature
import strings.StringUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.dashboard2.FoodDashboardViewModel
import java.util.stream.Collectors

/**
 * Each os index is the slot mapBindings filled for one view. Slot 0 is the root card, and slots 14
 * and 15 are resolved through sViewsWithIds.
 */
class PartnerItemBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : PartnerOptionsBinding(
    component,
    view,
    0,
    os[4] as TextView,
    os[13] as TextView,
    os[3] as DeliveryTypeView,
    os[2] as MaterialCheckBox,
    os[1] as ImageView,
    os[14] as ImageView,
    os[11] as ImageView,
    os[15] as LinearLayout,
    os[9] as TextView,
    os[8] as ChipGroup,
    os[7] as TextView,
    os[5] as Chip,
    os[6] as TextView,
    os[10] as TextView,
    os[12] as TextView
) {

    /**
     * Starts with every bit set; init replaces the flags with 4 via invalidateAll.
     */
    private var mDirtyFlags = -0x1L

    /**
     * Requests 16 slots, indices 0 to 15.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds))

    init {
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.animationView.tag = null
        this.checkBox.tag = null
        this.leadingIcon.tag = null
        this.actionIcon.tag = null
        (os[0] as CardView).tag = null
        this.priceText.tag = null
        this.summaryChips.tag = null
        this.descriptionText.tag = null
        this.chip.tag = null
        this.labelText.tag = null
        this.footerText.tag = null
        this.badgeText.tag = null
        // Stores this binding on the root view under the dataBinding key.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setPartner(partner1: BasePartner?) {
        this.mPartner = partner1
        synchronized(this) {
            // ORs in bit 1 so a pending option change (bit 2) is kept.
            mDirtyFlags = mDirtyFlags or 1L
        }

        notifyPropertyChanged(18)
        requestRebind()
    }

    override fun setOption(option: FoodDashboardViewModel?) {
        this.mOption = option
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }

        notifyPropertyChanged(70)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 lies inside both masks 5 and 7, so a full invalidation runs both binding
            // paths.
            mDirtyFlags = 4L
        }

        requestRebind()
    }

    /**
     * Routes variable ids 18 and 70 through their setters so the dirty bits and change
     * notifications match; any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            18 -> {
                setPartner(value as BasePartner?)
            }
            70 -> {
                setOption(value as FoodDashboardViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val partner = this.mPartner
        val option = this.mOption

        // Non-zero for a change of partner (1), option (2) or a full invalidation (4); it gates
        // the chip rebuild.
        val longIsAvailable: Long = dirtyFlags and 7L

        val partnerDeliveryFee: Double
        val xoomAvailable: Boolean
        val paymentDealTag: String?
        val partnerIsFavourite: Boolean
        val partnerName: String?
        val deliveryTime: String?
        val isSelfDelivery: Boolean
        val partnerDistance: String?
        val status: PartnerOpenStatus?
        if (longIsAvailable != 0L && (dirtyFlags and 5L) != 0L && partner != null) {
            partnerDeliveryFee = partner.partnerDeliveryFee()
            xoomAvailable = partner.isXoomAvailable()
            paymentDealTag = partner.paymentDealTag()
            partnerIsFavourite = partner.partnerIsFavourite()
            status = partner.openStatus()
            partnerName = partner.partnerName()
            deliveryTime = partner.deliveryTime()
            isSelfDelivery = partner.isSelfDelivery()
            partnerDistance = partner.partnerDistance()
        } else {
            partnerDeliveryFee = 0.0
            xoomAvailable = false
            paymentDealTag = null
            status = null
            partnerName = null
            deliveryTime = null
            partnerDistance = null
            partnerIsFavourite = false
            isSelfDelivery = false
        }

        if ((dirtyFlags and 5L) != 0L) {
            // Closed / temporarily closed label
            val statusView: TextView = this.titleText
            // Hides the label while open. A temporary closure uses a fixed string, and any other
            // closure formats a string with the category title, treating a null category as STORE.
            if (partner!!.openStatus().isOpen()) {
                statusView.visibility = View.GONE
            } else {
                statusView.visibility = View.VISIBLE
                if (partner.openStatus() == PartnerOpenStatus.TEMP_CLOSED) {
                    statusView.setText(2131953035)
                } else {
                    val category = partner.partnerCategory ?: PartnerCategory.STORE
                    val closedText: String = statusView.context.getString(2131952923, category.title)
                    // On a single-line view, line breaks in the formatted text are dropped so the
                    // text stays on one line.
                    statusView.text =
                        if (statusView.maxLines == 1 && closedText.contains("\n")) closedText.replace("\n", "") else closedText
                }
            }

            BindingAdapters.setTextOrHide(this.subtitleText, paymentDealTag)
            this.animationView.setSelfDelivery(isSelfDelivery)
            CheckBindingAdapters.setViewChecked(this.checkBox, partnerIsFavourite)

            // Partner image, with an error image that depends on the category
            val imageView: ImageView = this.leadingIcon
            val imageCategory = partner.partnerCategory
            val categoryIndex: Int = if (imageCategory == null) {
                -1
            } else {
                // The when over the category numbers its branches from 1: the two store
                // categories (pantry, pharma) come first, every other category is 0.
                when (imageCategory) {
                    com.app.dravano.data.enums.PartnerCategory.PANTRY -> 1
                    com.app.dravano.data.enums.PartnerCategory.PHARMA -> 2
                    else -> 0
                }
            }
            // Categories 1 and 2 (pantry, pharma) keep this error image; 0 and the -1 used for a
            // null category switch to the other one.
            var errorImage = 2131231437
            if (categoryIndex != 1 && categoryIndex != 2) {
                errorImage = 2131231873
            }
            // The last loaded image URL is kept as a view tag, so Glide loads only when the URL
            // differs. Clearing the bitmap first stops the old image from showing while the new
            // one loads.
            if (imageView.getTag(2131362833) == null || imageView.getTag(2131362833) != partner.image()) {
                imageView.setImageBitmap(null)
                imageView.setTag(2131362833, partner.image())
                // Loads with a placeholder, the category-based error image, 10-pixel rounded
                // corners and a signature tied to the URL.
                com.bumptech.glide.Glide.with(imageView.context)
                    .load(partner.image()).placeholder(2131230932).error(errorImage)
                    .transform(RoundedCorners(10)).diskCacheStrategy(CacheStrategies.DEFAULT)
                    .signature(ImageUrlSignature(partner.image())).into(imageView)
            }

            // Dim the image while the partner is closed
            val dimColor: Int = Color.argb(165, 0, 0, 0)
            if (status!!.isOpen()) {
                this.leadingIcon.clearColorFilter()
            } else {
                this.leadingIcon.setColorFilter(dimColor, PorterDuff.Mode.SRC_OVER)
            }
            // The action icon is shown only when xoom is available.
            BindingAdapters.setViewVisibilityGone(this.actionIcon, xoomAvailable)

            val priceView: TextView = this.priceText
            val priceContext: Context = priceView.context

            // The separator is a string resource padded with one space on each side.
            val separator: String =
                " " + priceContext.getString(2131951720) + " "

            val categories: MutableList<Any?> = ArrayList()

            // A category handle equal to "food" (ignoring case) lists cuisine first components;
            // any other handle lists the vendor forms.
            if (partner.partnerCategoryHandle.equals("food", ignoreCase = true)) {
                for (cuisine: Cuisine in (partner as Partner).cuisines!!) {
                    categories.add(cuisine.component1())
                }
            } else {
                categories.addAll((partner as Partner).vendorForms!!)
            }
            // Builds three copies of one symbol resource.
            var priceSymbols = ""
            var i = 0
            while (i < 3) {
                priceSymbols = StringUtils.concat(priceSymbols, priceContext.getString(2131952881))
                i++
            }
            // The separator is placed before the joined categories only when there is at least one
            // category.
            val categoryPriceText: String = priceContext.getString(
                2131952925, priceSymbols,
                if (categories.isNotEmpty()) separator else "",
                TextUtils.join(separator, categories)
            )
            val priceBuilder = SpannableStringBuilder(categoryPriceText)
            // Clamps the price category to 0..3 and colours characters from that index up to 3.
            // For example, 5 clamps to 3 and gives an empty span, while -1 clamps to 0 and colours
            // characters 0 to 2.
            val activeSymbols: Int = Math.min(Math.max((partner as Partner).priceCategory, 0), 3)
            val activeColor: Int = ContextColors.getColor(priceContext, 2131099818)
            priceBuilder.setSpan(
                ForegroundColorSpan(activeColor),
                activeSymbols,
                3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            priceView.text = priceBuilder

            val feeView: TextView = this.descriptionText
            val feeText: String
            // A fee of zero or less shows one fixed string; a positive fee is formatted with its
            // currency price.
            if (partnerDeliveryFee <= 0.0) {
                feeText = feeView.context.getString(2131952276)
            } else {
                feeText = feeView.context.getString(
                    2131952068,
                    DataBindingUtils.getPriceWithCurrency(feeView.context, partnerDeliveryFee.toFloat())
                )
            }
            feeView.text = feeText

            TextBindingAdapter.setText(this.chip, deliveryTime)
            TextBindingAdapter.setText(this.labelText, partnerDistance)
            TextBindingAdapter.setText(this.footerText, partnerName)

            val ratingView: TextView = this.badgeText
            val itemRating: Float = partner.itemRating
            // A positive rating shows its Float text, so 4.5 becomes "4.5"; zero or below shows a
            // fallback string.
            ratingView.text =
                if (itemRating > 0.0f) itemRating.toString() else ratingView.context.getString(2131952605)
        }

        if (longIsAvailable != 0L) {
            // Tag chips: price symbols, distance and cuisines depending on the active filters
            val group: ViewGroup = this.summaryChips
            // Removes old chips first so each rebuild starts from an empty group.
            group.removeAllViews()
            val context: Context = group.context
            val tags: MutableList<Any?> = ArrayList()
            // Each filter flag is true only when the option exists and its value is true; a null
            // value counts as off.
            val showPrice: Boolean =
                option != null && option.hasPriceFilter.value != null && option.hasPriceFilter.value as Boolean
            val showCuisines: Boolean =
                option != null && option.hasCuisinesFilter.value != null && option.hasCuisinesFilter.value as Boolean
            // Gives -1 when there is no option or no filters, so the distance tag is left out.
            val deliveryDistanceMax: Float = if (option != null && option.filters.value != null) {
                (option.filters.value as SearchRestaurantRequest).deliveryDistanceMax
            } else {
                -1.0f
            }
            // Cuisine or vendor-form tags are appended first, then distance and price are inserted
            // at index 0. With everything on, the order is price symbols, distance, then
            // categories.
            if (showCuisines) {
                if (partner!!.partnerCategoryHandle.equals("food", ignoreCase = true)) {
                    for (cuisine: Cuisine in (partner as Partner).cuisines!!) {
                        tags.add(cuisine.component1())
                    }
                } else {
                    tags.addAll((partner as Partner).vendorForms!!)
                }
            }
            if (deliveryDistanceMax > 0.0f) {
                tags.add(0, partner!!.partnerDistance())
            }
            if (showPrice) {
                var priceSymbols = ""
                var i = 0
                while (i < 3) {
                    priceSymbols = StringUtils.concat(priceSymbols, context.getString(2131952881))
                    i++
                }
                tags.add(0, priceSymbols)
            }
            // Keeps at most the first three distinct tags.
            val shownTags: List<Any?> = tags.stream().distinct().limit(3L).collect(Collectors.toList())
            group.visibility = if (shownTags.isEmpty()) View.GONE else View.VISIBLE
            for (index in 0 until shownTags.size) {
                val chipText = shownTags[index] as String
                // The price tag is coloured only in slot 0, where it was inserted last.
                val highlightPrice = showPrice && index == 0
                val chipBuilder = SpannableStringBuilder(chipText)
                if (highlightPrice) {
                    val activeSymbols: Int = Math.min(Math.max((partner as Partner).priceCategory, 0), 3)
                    val activeColor: Int = ContextColors.getColor(context, 2131099818)
                    chipBuilder.setSpan(
                        ForegroundColorSpan(activeColor),
                        activeSymbols,
                        3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Each chip is inflated without attaching it, then added to the group.
                val chipView = LayoutInflater.from(context).inflate(2131558935, group, false)
                val box: CheckBox = chipView as Chip
                box.text = chipBuilder
                group.addView(box)
            }
            // The overflow count uses the full tag list before distinct is applied; for example, 5
            // tags give "+2 More".
            if (tags.size > 3) {
                val moreView = LayoutInflater.from(context).inflate(2131558936, group, false)
                val box: CheckBox = moreView as Chip
                box.text = "+" + (tags.size - 3) + " More"
                group.addView(box)
            }
        }
    }

    companion object {

        private val sViewsWithIds = SparseIntArray()

        init {
            // Maps two view ids to slots 14 and 15 so mapBindings fills views that have no binding
            // tag.
            sViewsWithIds.put(2131363151, 14)
            sViewsWithIds.put(2131363563, 15)
        }
    }
}
