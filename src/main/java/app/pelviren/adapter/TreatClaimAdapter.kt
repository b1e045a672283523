/*
 * Displays treat claim items in two kinds of row. Type 1 rows show a live countdown to an expiry
 * time, and every other type shows a treat's score images with a click handler. Items sit in the
 * mutable items list, which TreatCountdownTimer also reads and writes by position. A countdown row
 * gets a TreatCountdownTimer at bind, which is cancelled on rebind or when the row leaves the
 * window, and the timer reports the end through onTimerExpired with the position captured at bind.
 * The period string passed in picks between weekly and monthly artwork for all score rows.
 */
package app.pelviren.adapter

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.tip.ActionClickListener
import app.databinding.SingleTextBinding
import app.databinding.TwoImageBinding
import app.store.ui.BaseViewHolder
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.TreatClaimItem
import com.app.dravano.pelviren.data.model.response.TreatListing
import java.util.concurrent.TimeUnit

/**
 * onTimerExpired receives the adapter position captured when the countdown row was bound.
 * onTreatClaimed is held as a property and is not called from this class's own methods.
 */
class TreatClaimAdapter(
    val onTreatClaimed: (treat: TreatListing) -> Unit,
    val period: String?, val onTimerExpired: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry's type decides the row kind. For countdown rows, its expiry is read as an
     * absolute time in seconds.
     */
    var items: ArrayList<TreatClaimItem> = arrayListOf()

    override fun getItemCount(): Int = items.size

    /**
     * Returns the item's own type, so 1 yields a countdown row in onCreateViewHolder and any other
     * value a score row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isNotEmpty()) {
            val currentItem = items[position]
            currentItem.type
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as BaseViewHolder
        val currentItem = items[position]
        when (baseHolder) {
            is TimerViewHolder -> {
                // Holders are recycled, so the timer left from the previous row is stopped and
                // cleared first. Otherwise it would keep writing its old countdown into this row,
                // and with an expired item the start call below would restart it.
                baseHolder.timer?.cancel()
                baseHolder.timer = null
                // Expiry is an absolute time in seconds, and subtracting the current time in
                // seconds gives what remains. For example, an expiry 3,600 s ahead becomes a
                // 3,600,000 ms timer ticking every 1,000 ms. A null, zero or already passed expiry
                // builds no timer, so no timer updates the row and onTimerExpired is not called.
                val duration = currentItem.expiry?.toLong()
                if (duration != null && duration > 0) {
                    val expiry =
                        duration - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                    if (expiry > 0) {
                        baseHolder.timer?.cancel()
                        baseHolder.timer = TreatCountdownTimer(
                            this@TreatClaimAdapter,
                            baseHolder,
                            position,
                            duration,
                            TimeUnit.SECONDS.toMillis(expiry),
                            TimeUnit.SECONDS.toMillis(1)
                        )
                    }
                }
                // Starts only a timer built just above, because the field was nulled before.
                baseHolder.timer?.start()
            }
            else -> {
                // A score row whose item is null keeps whatever images and click listener the
                // recycled holder already had.
                currentItem.item?.also { treat ->
                    val scoreViewHolder = baseHolder as ScoreViewHolder
                    scoreViewHolder.apply {
                        with(binding) {

                            // Scores below 20, or 100 with a period other than weekly or monthly,
                            // set no image here. The view is left empty.
                            rightImage.setImageDrawable(null)
                            leftImage.setImageDrawable(null)
                            // The score picks the right image in steps of 20. For example, 45
                            // falls in 40..59 and shows ic_40_image.
                            when (treat.score) {
                                in 20..39 -> {
                                    rightImage.setImageResource(R.drawable.ic_20_image)
                                }
                                in 40..59 -> {
                                    rightImage.setImageResource(R.drawable.ic_40_image)
                                }
                                in 60..79 -> {
                                    rightImage.setImageResource(R.drawable.ic_60_image)
                                }
                                in 80..99 -> {
                                    rightImage.setImageResource(R.drawable.ic_80_image)
                                }
                                100 -> {
                                    when (period) {
                                        "weekly" -> {
                                            rightImage.setImageResource(R.drawable.ic_100_image)
                                        }
                                        "monthly" -> {
                                            rightImage.setImageResource(R.drawable.ic_monthly_100)
                                        }
                                    }
                                }
                            }

                            // The left image depends only on period, so any other period string
                            // leaves it empty after the clear above.
                            when (period) {
                                "weekly" -> {
                                    leftImage.setImageResource(R.drawable.ic_star_image)
                                }
                                "monthly" -> {
                                    leftImage.setImageResource(R.drawable.ic_monthly_trophy)
                                }
                            }

                            // Set on every bind, so a recycled row is tied to the treat it now
                            // shows and not to the one bound before.
                            itemView.setOnClickListener(
                                ActionClickListener(
                                    this@TreatClaimAdapter,
                                    treat
                                )
                            )

                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 1 creates a countdown holder. Every other value, including
        // SCORE_VIEW_TYPE 0, creates a score holder.
        return if (viewType == 1) {
            TimerViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_store_subcategory_tab,
                    parent,
                    false
                )
            )
        } else {
            ScoreViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_claim_treat,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Stops the countdown of a row that leaves the window, so it no longer updates the text. The
     * timer is not nulled, and binding the holder again cancels and replaces it.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val baseViewHolder = holder as BaseViewHolder
        when (baseViewHolder) {
            is TimerViewHolder -> {
                baseViewHolder.timer?.cancel()
            }
        }
    }

    class TimerViewHolder(
        val binding: SingleTextBinding
    ) : BaseViewHolder(binding.root) {
        /**
         * Set and started in onBindViewHolder. It stays null when the bound item had no future
         * expiry.
         */
        var timer: CountDownTimer? = null
    }

    class ScoreViewHolder(
        var binding: TwoImageBinding
    ) : BaseViewHolder(binding.root) {
        companion object {
            const val SCORE_VIEW_TYPE = 0
        }
    }
}
