/*
 * Binds bazaar reward cards: a shadow colour and button state from canClaim, a remaining-quantity
 * label, a time-left label, an image, a title and a nested points list. Each holder keeps its own
 * countdown timer and tour pointer. Every running timer is also kept in the adapter's timers list.
 * Binding first cancels and drops the holder's old timer, and recycling does the same. Detaching
 * dismisses only the tour pointer.
 */
package app.loyalty.adapters

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.view.SpacingItemDecoration
import app.databinding.CardListBinding
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.setShadowColor
import adapters.LoyaltyCurrencyAdapter
import com.app.dravano.R
import com.app.dravano.pelviren.ui.tour.helper.TourPointer
import com.app.dravano.v2.models.RewardsBazaar
import utils.resolveColor
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Cards for bazaar rewards. items starts empty and callers fill it. A card with less than a
 * day left runs its own one-second countdown.
 */
class RewardsBazaarAdapter(
    val onRewardClaimed: (RewardsBazaar) -> Unit,
    private val isClaimEnabled: (() -> Boolean)?,
    private val lifecycleOwner: LifecycleOwner?
) : RecyclerView.Adapter<ViewHolder>() {

    val items = ArrayList<RewardsBazaar>()
    /**
     * One decoration instance is shared by every card's inner list.
     */
    private var itemDecoration = SpacingItemDecoration(4, 0)
    /**
     * Each started timer is added here and removed when its holder rebinds or is recycled, so the
     * list holds only running timers.
     */
    var timers = ArrayList<CountDownTimer>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as RewardViewHolder).apply {
            // A recycled holder may still have a running timer from an earlier reward. It is
            // stopped before the new reward is bound.
            countDownTimer?.cancel()
            countDownTimer?.let { timers.remove(it) }
            countDownTimer = null
            val reward = items[position]
            rewardItem = reward
            holder.binding.rootLyt.setShadowColor(
                if (reward.canClaim) itemView.context.resolveColor(R.color.brand_rewards_activated)
                else itemView.context.resolveColor(R.color.brand_rewards_deactivated)
            )

            // Only a positive count shows the label. Null, zero or negative makes it INVISIBLE,
            // which keeps its space in the layout.
            reward.itemsLeft?.toInt()?.takeIf { it > 0 }?.let { count ->
                binding.tvItemsLeft.visibility = View.VISIBLE
                binding.tvItemsLeft.text =
                    itemView.context.resources.getString(R.string.quantity_remaining, count)
            } ?: run {
                binding.tvItemsLeft.visibility = View.INVISIBLE
            }

            // timeRemaining is an end time in epoch seconds
            reward.timeRemaining?.let {
                if (it > 0) {
                    val currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                    // For example, an end time of 1000 with the clock at 400 leaves 600 seconds.
                    val timeLeft = it - currentTime
                    if (timeLeft > 0L) {
                        binding.tvTimeLeft.visibility = View.VISIBLE

                        // A value of exactly 86400 seconds is not greater than one day, so it goes
                        // to the countdown. A value of 90000 gives 90000 / 86400 = 1 day, because
                        // integer division drops the rest.
                        if (timeLeft > TimeUnit.DAYS.toSeconds(1)) {
                            (timeLeft / TimeUnit.DAYS.toSeconds(1)).toInt().let {
                                binding.tvTimeLeft.text =
                                    itemView.context.resources.getQuantityString(
                                        R.plurals.days_left,
                                        it,
                                        it
                                    )
                            }
                        } else {
                            // With 600 seconds left, this timer runs for 600000 ms and ticks every
                            // 1000 ms.
                            val timer = RewardCountDownTimer(
                                millisInFuture = TimeUnit.SECONDS.toMillis(timeLeft),
                                holder = this,
                                adapter = this@RewardsBazaarAdapter,
                                reward = reward,
                                countDownInterval = TimeUnit.SECONDS.toMillis(1)
                            )
                            countDownTimer = timer
                            timer.start()
                            timers.add(timer)
                        }
                    } else binding.tvTimeLeft.visibility = View.INVISIBLE
                } else binding.tvTimeLeft.visibility = View.INVISIBLE
            } ?: kotlin.run { binding.tvTimeLeft.visibility = View.INVISIBLE }

            binding.ivReward.loadImageDefaults(reward.image)
            binding.titleText.text = reward.title
            binding.actionButton.isEnabled = reward.canClaim

            itemView.setOnClickListener {
                onRewardClaimed.invoke(reward)
            }

            reward.pointsList?.let {
                binding.itemList.apply {
                    // Removing the decoration before adding it again keeps a rebound list from
                    // holding it twice.
                    removeItemDecoration(itemDecoration)
                    addItemDecoration(itemDecoration)
                    adapter = LoyaltyCurrencyAdapter(it, R.style.TextAppearance_BodyText2)
                }
            } ?: run { binding.itemList.adapter = null }

            // This needs rewardItem, which was set above.
            updateTourPointer(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return RewardViewHolder(
            CardListBinding.inflate(inflater, parent, false)
        )
    }

    /**
     * The timer is left running here. Only recycling or a rebind cancels it.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        (holder as RewardViewHolder).apply {
            tourPointer?.dismiss()
            tourPointer = null
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        (holder as RewardViewHolder).apply {
            tourPointer?.dismiss()
            tourPointer = null
            countDownTimer?.cancel()
            countDownTimer?.let { timers.remove(it) }
            countDownTimer = null
        }
        super.onViewRecycled(holder)
    }

    inner class RewardViewHolder(val binding: CardListBinding) : ViewHolder(binding.root) {
        var tourPointer: TourPointer? = null
        var countDownTimer: CountDownTimer? = null
        /**
         * This is set at the start of each bind. Calling updateTourPointer before the first bind
         * would throw.
         */
        lateinit var rewardItem: RewardsBazaar

        /**
         * The pointer shows only for a claimable tour product while isClaimEnabled returns true. A
         * missing pointer is created even when it will not be shown, and a pointer that is already
         * showing makes this return early.
         */
        fun updateTourPointer(isReshow: Boolean) {
            val showTourPointer = rewardItem.isTourProduct == true &&
                    rewardItem.canClaim && isClaimEnabled?.invoke() == true
            // A pointer that is already showing is left as it is
            tourPointer.let {
                if (it == null) tourPointer = TourPointer()
                else if (it.isShowing()) return
            }
            if (showTourPointer) {
                tourPointer?.show(
                    context = binding.root.context,
                    lifecycleOwner = lifecycleOwner,
                    anchorView = binding.ivReward,
                    showImmediately = isReshow
                ) {
                    // The pointer calls this back, and the repeat call passes true so
                    // showImmediately is set on that pass.
                    updateTourPointer(true)
                }
            }
        }
    }
}
