/*
 * Lists streak orders, each with a message, a nested list of loyalty rewards, a divider tinted by
 * level and a claim button that hands the order to onOrderItemClaimed. The first row can also
 * carry a tour pointer anchored on its claim button. That pointer is one adapter-level field
 * shared by all holders: binding position 0 creates or refreshes it, and detaching or recycling
 * the position-0 holder dismisses it. Whether it shows is asked of isClaimEnabled each time.
 */
package app.loyalty.adapters

import adapters.LoyaltyCurrencyAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.SoundListBinding
import com.app.dravano.R
import com.app.dravano.pelviren.ui.tour.helper.TourPointer
import com.app.dravano.loyalty.model.Streak
import compat.ContextColors
import java.util.ArrayList

class OrderStreakAdapter(
    var items: ArrayList<Streak>,
    val onOrderItemClaimed: (Streak) -> Unit,
    private val isClaimEnabled: (() -> Boolean)?,
    private val lifecycleOwner: LifecycleOwner?
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * This belongs to the adapter, not to a holder, so the inner holders all read and replace the
     * same pointer.
     */
    private var tourPointer: TourPointer? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as OrderStreakViewHolder).apply {
            val order = items[position]
            binding.apply {
                soundTitleText.text = order.message
                // A new nested adapter is built on every bind, and a null reward list becomes an
                // empty one.
                soundRecycler.adapter =
                    LoyaltyCurrencyAdapter(
                        order.loyaltyReward ?: arrayListOf(),
                        R.style.TextAppearance_CardText
                    )

                btnClaim.setOnClickListener {
                    onOrderItemClaimed.invoke(order)
                }

                // Levels 1, 2 and 3 pick bronze, silver and gold, so a level of 2 tints the
                // divider silver. Any other or null level skips the tint call.
                when (order.level?.toInt()) {
                    1 -> R.color.brand_bronze_primary
                    2 -> R.color.brand_silver_primary
                    3 -> R.color.brand_gold_primary
                    else -> null
                }?.let {
                    soundDivider.setBackgroundColor(
                        ContextColors.getColor(root.context, it)
                    )
                }
            }

            // Only the first item anchors the tour pointer
            if (absoluteAdapterPosition == 0) {
                updateTourPointer(false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return OrderStreakViewHolder(
            SoundListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    /**
     * Only the position-0 holder can own the pointer, so only that one dismisses it on leaving the
     * window.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        if ((holder as OrderStreakViewHolder).absoluteAdapterPosition == 0) {
            holder.hideTourPointer()
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        if ((holder as OrderStreakViewHolder).absoluteAdapterPosition == 0) {
            holder.hideTourPointer()
        }
        super.onViewRecycled(holder)
    }

    inner class OrderStreakViewHolder(val binding: SoundListBinding) :
        ViewHolder(binding.root) {
        /**
         * When claiming is enabled, this makes a new pointer or dismisses the current one, then
         * shows it on the claim button. When isClaimEnabled is null or returns false, the pointer
         * is hidden and cleared.
         */
        fun updateTourPointer(isReshow: Boolean) {
            if (isClaimEnabled?.invoke() == true) {
                tourPointer.let {
                    if (it == null) {
                        tourPointer = TourPointer()
                    } else {
                        it.dismiss()
                    }
                }
                tourPointer?.show(
                    context = binding.btnClaim.context,
                    lifecycleOwner = lifecycleOwner,
                    anchorView = binding.btnClaim,
                    showImmediately = isReshow
                ) {
                    // The pointer calls this back, and the repeat call passes true so
                    // showImmediately is set on that pass.
                    updateTourPointer(true)
                }
            } else {
                hideTourPointer()
            }
        }

        fun hideTourPointer() {
            tourPointer?.dismiss()
            tourPointer = null
        }
    }
}
