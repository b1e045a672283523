/*
 * Renders a list of Missions in a RecyclerView using three row layouts: a compact claim row, a
 * progress row with an animated bar, and an info row for claimed missions. getItemViewType picks
 * the layout from compactLayout and the claim flag, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it from missionList at that position. Claim and progress
 * rows record their mission, wire button and row clicks back to this adapter, and may show a
 * TourPointer on the button. The detach and recycle callbacks dismiss and drop that pointer, so a
 * fresh one is built on the next bind.
 */
package app.pelviren.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.Missions
import com.app.dravano.pelviren.ui.tour.helper.TourPointer
import com.app.dravano.v2.enums.MissionType
import app.databinding.ImageCardBinding3
import app.databinding.SoundControlBinding
import app.databinding.SoundProgressBinding
import app.dravano.extensions.loadImageDefaults
import app.binding.view.FormatUtils
import app.cart.ItemClickListener
import app.store.ui.BaseViewHolder
import viewutils.animateProgress
import viewutils.setMaxProgress

/**
 * missionList is read by index in every callback and held by reference, so changes the caller
 * makes to it appear on the next bind. hideClaimButton only affects progress rows, shouldShowTour
 * gates the tour pointer, and lifecycleOwner is only passed on to TourPointer.show.
 */
class MissionAdapter(
    val missionList: ArrayList<Missions> = arrayListOf(),
    val onItemClick: ((Missions) -> Unit)? = null,
    val hideClaimButton: Boolean = false,
    val onItemAction: ((Missions) -> Unit)? = null,
    val compactLayout: Boolean? = false,
    val shouldShowTour: (() -> Boolean)? = null,
    val lifecycleOwner: LifecycleOwner? = null
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Returns 3 for every row when compactLayout is true, whatever the claim state. Otherwise a
     * claimed mission gives 1, and a mission whose claim flag is false or null gives 2. A null
     * compactLayout counts as false.
     */
    override fun getItemViewType(position: Int): Int {
        if (compactLayout == true) {
            return 3
        }
        if (missionList[position].missionIsClaimed == true) {
            return 1
        } else {
            return 2
        }
    }

    override fun getItemCount() = missionList.size

    /**
     * Row used for every mission in compact mode; claimed missions show containerLayout instead of
     * the claim button.
     */
    inner class ClaimMissionViewHolder(val binding: SoundControlBinding) :
        BaseViewHolder(binding.root) {
        /**
         * Set first in onBindViewHolder, before showClaimTour reads it, so it always holds the
         * mission from this holder's latest bind.
         */
        lateinit var missionItem: Missions
        var tourPointer: TourPointer? = null

        /**
         * The pointer shows only for achieved ViewPelviRen missions, and only while shouldShowTour
         * returns true. A null shouldShowTour means it never shows.
         */
        fun showClaimTour(forceRefresh: Boolean = false) {
            if (missionItem.missionType == MissionType.ViewPelviRen &&
                missionItem.missionIsAchieved == true &&
                shouldShowTour?.invoke() == true
            ) {
                // Reuses the pointer across rebinds of this holder; detach and recycle set it to
                // null, so the next call builds a new one.
                tourPointer = tourPointer ?: TourPointer()
                tourPointer?.show(
                    binding.root.context,
                    lifecycleOwner,
                    binding.soundButton,
                    forceRefresh
                ) {
                    // The callback reruns the same checks with forceRefresh true, so the pointer
                    // is only shown again while the mission still qualifies and shouldShowTour
                    // still returns true.
                    showClaimTour(forceRefresh = true)
                }
            }
        }
    }

    /**
     * Row for claimed missions outside compact mode; it has no button or tour pointer, so the
     * detach and recycle handlers skip it.
     */
    inner class InfoMissionViewHolder(val binding: ImageCardBinding3) :
        BaseViewHolder(binding.root) {
    }

    inner class ProgressMissionViewHolder(val binding: SoundProgressBinding) :
        BaseViewHolder(binding.root) {
        lateinit var missionItem: Missions
        var tourPointer: TourPointer? = null

        fun showClaimTour(forceRefresh: Boolean = false) {
            // Unlike the compact row, the tour here is for OnBoarding missions that are achieved
            // but not yet claimed; a null missionIsAchieved or shouldShowTour disables it.
            val isTourEnabled = if (missionItem.missionIsAchieved == true) {
                missionItem.missionType == MissionType.OnBoarding &&
                        missionItem.missionIsClaimed != true &&
                        shouldShowTour?.invoke() == true
            } else false
            if (isTourEnabled) {
                tourPointer = tourPointer ?: TourPointer()
                tourPointer?.show(
                    binding.root.context,
                    lifecycleOwner,
                    binding.soundButton,
                    forceRefresh
                ) {
                    showClaimTour(forceRefresh = true)
                }
            }
        }

    }

    /**
     * View type 1 inflates the info row, 3 the compact claim row, and anything else, including 2,
     * the progress row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return when (viewType) {
            1 -> {
                val binding = ImageCardBinding3.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InfoMissionViewHolder(binding)
            }

            3 -> {
                val binding = SoundControlBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ClaimMissionViewHolder(binding)
            }

            else -> {
                val binding = SoundProgressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProgressMissionViewHolder(binding)
            }

        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is ClaimMissionViewHolder -> {
                holder.missionItem = missionList[position]
                // Set image
                missionList[position].icon?.let {
                    holder.binding.iconImage.loadImageDefaults(
                        it, R.drawable.img_6
                    )
                }

                holder.binding.apply {
                    // Set title
                    secondaryText.text = missionList[position].missionTitle

                    // Set points text
                    primaryText.text =
                        if (missionList[position].missionIsComplete == true) missionList[position].total.toString()
                        else missionList[position].points.toString()

                    // Completed missions get the green tint and hide tertiaryText, but the target
                    // check further down sets that text's final visibility.
                    if (missionList[position].missionIsComplete == true) {
                        rootLayout.backgroundTintList =
                            ContextCompat.getColorStateList(
                                holder.itemView.context,
                                R.color.green_70
                            )
                        tertiaryText.visibility = View.GONE
                    } else {
                        rootLayout.backgroundTintList =
                            ContextCompat.getColorStateList(
                                holder.itemView.context,
                                R.color.color_neutral_lowest
                            )
                        tertiaryText.visibility = View.VISIBLE

                    }
                    // Set button state (claimed or claim)
                    soundButton.isEnabled = missionList[position].missionIsAchieved == true

                    // Both flags compare against a definite value, so a mission with a null claim
                    // flag hides both the button and the container.
                    soundButton.isVisible = missionList[position].missionIsClaimed == false
                    containerLayout.isVisible = missionList[position].missionIsClaimed == true

                    // A new listener is built on each bind with this holder, the adapter and the
                    // current mission, so a recycled holder never keeps an old row's mission.
                    soundButton.setOnClickListener(ItemClickListener(holder, this@MissionAdapter,missionList[position]))

                    // GMV, CategoryProductAmount, HighValueProduct and MaxOrderAmount use the
                    // amounts format, and other types use the fraction format; a null completed or
                    // target is formatted as 0.
                    tertiaryText.text = holder.itemView.context.getString(
                        if (missionList[position].missionType == MissionType.GMV || missionList[position].missionType == MissionType.CategoryProductAmount || missionList[position].missionType == MissionType.HighValueProduct || missionList[position].missionType == MissionType.MaxOrderAmount) R.string.formatted_amounts else R.string.formatted_fraction,
                        FormatUtils.formatPrice(missionList[position].completed?.toLong() ?: 0),
                        FormatUtils.formatPrice(missionList[position].target?.toLong() ?: 0)
                    )

                    // Runs after the completion branch, so it decides whether the text shows: a
                    // target of 5 shows it even for a completed mission, while a target of 1, 0 or
                    // null hides it even when incomplete.
                    tertiaryText.isVisible = (missionList[position].target ?: 0) > 1
                }

                // Mode 0 marks the compact row; MissionClickListener passes the mission to
                // onItemClick either way.
                holder.itemView.setOnClickListener(MissionClickListener(this, missionList[position], 0))

                // Called on every bind so the pointer follows the mission now held by this holder.
                holder.showClaimTour()
            }

            is ProgressMissionViewHolder -> {
                holder.missionItem = missionList[position]
                // Set image
                missionList[position].icon?.let {
                    holder.binding.iconStart.loadImageDefaults(
                        it, R.drawable.img_6
                    )
                }

                // Set title and description
                holder.binding.badgeText.text = missionList[position].missionTitle
                holder.binding.subtitleText.text = missionList[position].description

                // Set points text
                holder.binding.priceText.text =
                    if (missionList[position].missionIsComplete == true) missionList[position].total.toString()
                    else missionList[position].points.toString()

                // Handle mission completion status
                if (missionList[position].missionIsComplete == true) {
                    // Completed state
                    holder.binding.container.backgroundTintList =
                        ContextCompat.getColorStateList(holder.itemView.context, R.color.green_70)
                    // Completed progress rows swap the bar and counter for the end icon and the
                    // claimed message.
                    holder.binding.progress.visibility = View.GONE
                    holder.binding.counterText.visibility = View.GONE
                    holder.binding.iconEnd.visibility = View.VISIBLE
                    holder.binding.titleText.visibility = View.VISIBLE
                    holder.binding.titleText.text = holder.binding.titleText.context.resources.getString(
                        R.string.claimed_success_message
                    )
                } else {
                    // In-progress state
                    holder.binding.container.backgroundTintList =
                        ContextCompat.getColorStateList(holder.itemView.context, R.color.primary_50)
                    holder.binding.progress.visibility = View.VISIBLE
                    holder.binding.counterText.visibility = View.VISIBLE
                    holder.binding.iconEnd.visibility = View.GONE
                    holder.binding.titleText.visibility = View.GONE

                    // Clearing first means a null percentage leaves an empty bar rather than the
                    // value from an earlier mission bound to this recycled holder.
                    holder.binding.progress.progress = 0
                    // The percentage is truncated to an int against a max of 100; a value such as
                    // 42.7 animates to 42 over 300 ms.
                    missionList[position].percentage?.let { percentage ->
                        val progressValue = percentage.toFloat()
                        holder.binding.progress.setMaxProgress(100)
                        holder.binding.progress.animateProgress(
                            progressValue.toInt(), 300L
                        )
                    }
                }

                // Set counter text
                holder.binding.counterText.text = holder.itemView.context.getString(
                    if (missionList[position].missionType == MissionType.GMV || missionList[position].missionType == MissionType.CategoryProductAmount || missionList[position].missionType == MissionType.HighValueProduct || missionList[position].missionType == MissionType.MaxOrderAmount) R.string.formatted_amounts else R.string.formatted_fraction,
                    FormatUtils.formatPrice(missionList[position].completed?.toLong() ?: 0),
                    FormatUtils.formatPrice(missionList[position].target?.toLong() ?: 0)
                )

                // Set button state
                holder.binding.soundButton.isEnabled =
                    missionList[position].missionIsAchieved == true

                // Only this row type honours hideClaimButton; the compact row shows its button
                // based on the claim flag alone.
                holder.binding.soundButton.isVisible = hideClaimButton.not()

                holder.binding.soundButton.setOnClickListener(ItemClickListener(holder, this,missionList[position]))

                holder.itemView.setOnClickListener(MissionClickListener(this, missionList[position], 1))

                holder.showClaimTour()
            }

            is InfoMissionViewHolder -> {
                // Set image
                missionList[position].icon?.let {
                    holder.binding.leftIcon.loadImageDefaults(
                        it, R.drawable.img_6
                    )
                }

                holder.binding.subtitleText.text = missionList[position].missionTitle

                holder.binding.titleText.text = missionList[position].description
            }
        }
    }

    /**
     * This and onViewRecycled both dismiss and clear the pointer, so it is gone whichever callback
     * comes first, and a second call finds null and does nothing.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        when (holder) {
            is ClaimMissionViewHolder -> {
                holder.tourPointer?.dismiss()
                holder.tourPointer = null
            }

            is ProgressMissionViewHolder -> {
                holder.tourPointer?.dismiss()
                holder.tourPointer = null
            }
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        when (holder) {
            is ClaimMissionViewHolder -> {
                holder.tourPointer?.dismiss()
                holder.tourPointer = null
            }

            is ProgressMissionViewHolder -> {
                holder.tourPointer?.dismiss()
                holder.tourPointer = null
            }
        }
        super.onViewRecycled(holder)
    }
}
