/*
 * Binds redemption offers into rows that each hold a price, an image, a claim button and a nested
 * currency list, and sends claims of active items to onRedeemPoints. After each bind the holder
 * checks whether to show a tour pointer on the claim button. That needs the item to be a tour
 * product and active, and shouldShowTour to return true.
 */
package app.loyalty.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import adapters.LoyaltyCurrencyAdapter
import com.app.dravano.R
import app.binding.view.FormatUtils
import app.binding.view.SpacingItemDecoration
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.setPriceWithCurrency
import app.databinding.SoundButtonListBinding
import com.app.dravano.pelviren.ui.tour.helper.TourPointer
import com.app.dravano.v2.models.RedeemPoints
import viewutils.getLifecycleOwner

class RedeemPointsAdapter(
    val onRedeemPoints: (RedeemPoints) -> Unit,
    val shouldShowTour: (() -> Boolean)?,
    val lifecycleOwner: LifecycleOwner?
) :
    RecyclerView.Adapter<RedeemPointsAdapter.RedeemViewHolder>() {

    var redeemList = arrayListOf<RedeemPoints>()

    /**
     * One decoration instance is shared by every nested list, so each bind can remove it and
     * re-add it by identity.
     */
    var spacingDecoration = SpacingItemDecoration(4, 0)

    override fun getItemCount(): Int = redeemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedeemViewHolder {
        val binding: SoundButtonListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_redeem_points,
            parent,
            false
        )
        return RedeemViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RedeemViewHolder, position: Int) {
        val redeemItem = redeemList[position]
        holder.redeemItem = redeemItem

        holder.binding.btnClaim.isEnabled = redeemItem.isActive
        // Money is truncated to a whole number before its digits are counted. 123456.7 becomes
        // "123456", six characters, so it takes the compact format, while 99999.9 becomes "99999"
        // and goes through setPriceWithCurrency.
        val price = redeemItem.money.toFloat().toInt().toString()
        if (price.length >= 6) {
            holder.binding.tvPrice.text = holder.binding.root.context.getString(
                R.string.rupee_symbol_text,
                FormatUtils.formatCompactNumber(price.toLong())
            )
        } else {
            holder.binding.tvPrice.setPriceWithCurrency(redeemItem.money.toFloat())
        }
        holder.binding.ivDollar.loadImageDefaults(
            redeemItem.image,
            R.drawable.placeholder_logo
        )
        if (redeemItem.isActive) {
            holder.binding.btnClaim.run {
                setOnClickListener {
                    onRedeemPoints(redeemItem)
                }
            }
        }
        holder.binding.itemsList.run {
            // Removing the decoration first keeps repeated binds of a recycled holder from
            // stacking the same spacing twice.
            removeItemDecoration(spacingDecoration)
            addItemDecoration(spacingDecoration)
            adapter = LoyaltyCurrencyAdapter(
                currencyList = redeemItem.rewardsList
            )
        }
        holder.checkForTourPointer(false)
    }


    inner class RedeemViewHolder(val binding: SoundButtonListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var redeemItem: RedeemPoints
        var tourPointer: TourPointer? = null
        var tourChecked = false

        /**
         * The pointer is created once per holder and reused, and callCheckTime is passed straight
         * to show. When the pointer completes it rechecks with false, so it can show again while
         * the conditions still hold. The adapter's lifecycleOwner is used if one was given,
         * otherwise the one found from the row view.
         */
        fun checkForTourPointer(callCheckTime: Boolean) {
            if (redeemItem.isTourProduct == true && redeemItem.isActive && shouldShowTour?.invoke() == true) {
                if (tourPointer == null) {
                    tourPointer = TourPointer()
                }
                tourPointer?.show(
                    binding.root.context,
                    lifecycleOwner ?: binding.root.getLifecycleOwner(),
                    binding.btnClaim,
                    callCheckTime,
                    onComplete = {
                        checkForTourPointer(false)
                    }
                )
            }
        }
    }

}
