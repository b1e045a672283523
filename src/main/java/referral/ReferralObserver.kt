/*
 * Observes referral competition LiveData and updates the fragment's views, with kind choosing how
 * the incoming value is cast and handled. Kind 0 treats the value as a competition response: it
 * shows the ranks and refer-now cards and starts a countdown to the cut-off time. It then fills up
 * to three prize slots, shows either the leaderboard list or an empty state, and fills or hides
 * the logged-in user's row. Any other kind treats the value as a SingleEvent holding a network
 * error, shows it in a message sheet and then clears the view model's error event, so the same
 * error is not shown twice. A null value does nothing in either branch.
 */
package referral

import android.view.View
import androidx.lifecycle.Observer
import app.binding.view.FormatUtils
import app.bottomsheet.options.MessageDialogFragment
import app.dravano.extensions.loadImageDefaults
import app.pelviren.tour3.CurrencyMetaInfo
import app.loyalty.referral.ReferralLeaderboardAdapter
import app.tooltip.TooltipHelper
import app.ui.SheetContract
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.ReferralCompetitionResponse
import com.app.dravano.data.network.NetworkErrorResponse

class ReferralObserver(val fragment: ReferralCompetitionFragment, val kind: Int) :
    Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                // The nullable cast lets null through to the check below, but a value of any other
                // type throws ClassCastException.
                val response = data as ReferralCompetitionResponse?
                if (response != null) {
                    fragment.binding.ranksLyt.root.visibility = View.VISIBLE
                    fragment.binding.referNowCard.root.visibility = View.VISIBLE

                    val timerText = fragment.binding.ranksLyt.tvTimer
                    timerText.observeLifecycle(fragment.lifecycle)
                    // Formats the remaining milliseconds as days, hours, minutes and seconds
                    timerText.setTextFormatter { remainingTime ->
                        val x = remainingTime / 1000
                        // Worked example: 93,784,000 ms gives x = 93,784, which is 4 seconds, 3
                        // minutes, 2 hours (26 % 24) and 1 day. Hours wrap at 24 because days
                        // carry the rest. When days is 0, the shorter format is used and hours is
                        // always below 24.
                        val seconds = (x % 60).toInt()
                        val minutes = (x / 60 % 60).toInt()
                        val hours = (x / 3600 % 24).toInt()
                        val days = (x / 86400).toInt()
                        when {
                            days > 0 -> fragment.getString(
                                R.string.time_remaining_days,
                                days,
                                hours,
                                minutes,
                                seconds
                            )
                            else -> fragment.getString(
                                R.string.time_remaining_covid,
                                hours,
                                minutes,
                                seconds
                            )
                        }
                    }
                    // When the countdown ends, the timer text is replaced with the finished string
                    // and textThree is set to the view model's fallback month followed by the
                    // contest year.
                    timerText.setTimeFinishListener {
                        timerText.visibility = View.VISIBLE
                        timerText.text = timerText.resources.getString(R.string.finished)
                        fragment.binding.ranksLyt.textThree.text =
                            fragment.viewModel.fallbackMonth + " " + fragment.viewModel
                                .getContestYear()
                    }
                    timerText.setTimeRemaining(response.cutOffTime ?: 0L)

                    // hasPreviousCompetition is a nullable Boolean, so null is treated like false
                    // and hides the medal.
                    if (response.hasPreviousCompetition == true)
                        fragment.binding.ranksLyt.ivMedal.visibility = View.VISIBLE
                    else
                        fragment.binding.ranksLyt.ivMedal.visibility = View.GONE

                    // Each of the three prize slots is filled only if the list has a reward at
                    // that index. With fewer rewards, the views of the missing slots keep whatever
                    // text and image they already had.
                    response.rankRewards.getOrNull(0)?.let {
                        fragment.binding.ranksLyt.textTwo.text = it.prizeName
                        fragment.binding.ranksLyt.textOne.text = fragment.getString(
                            R.string.earn_points,
                            FormatUtils.formatCompactNumber(it.pointsRequired.toLong())
                        )
                        fragment.binding.ranksLyt.ivFirstPrize.loadImageDefaults(
                            it.imageUrl ?: "",
                            R.drawable.loading
                        )
                    }

                    response.rankRewards.getOrNull(1)?.let {
                        fragment.binding.ranksLyt.labelText.text = it.prizeName
                        fragment.binding.ranksLyt.textFour.text = fragment.getString(
                            R.string.earn_points,
                            FormatUtils.formatCompactNumber(it.pointsRequired.toLong())
                        )
                        fragment.binding.ranksLyt.ivSecondPrize.loadImageDefaults(
                            it.imageUrl ?: "",
                            R.drawable.loading
                        )
                    }

                    response.rankRewards.getOrNull(2)?.let {
                        fragment.binding.ranksLyt.textSix.text = it.prizeName
                        fragment.binding.ranksLyt.textFive.text = fragment.getString(
                            R.string.earn_points,
                            FormatUtils.formatCompactNumber(it.pointsRequired.toLong())
                        )
                        fragment.binding.ranksLyt.ivThirdPrize.loadImageDefaults(
                            it.imageUrl ?: "",
                            R.drawable.loading
                        )
                    }

                    // A non-null listing shows the active group and installs a new adapter on
                    // every update. A null listing hides the group and shows the empty state
                    // instead.
                    if (response.listing != null) {
                        fragment.binding.activeStateGroup.visibility = View.VISIBLE
                        fragment.binding.emptyState.root.visibility = View.GONE
                        fragment.binding.itemsList.adapter = ReferralLeaderboardAdapter(
                            response.listing,
                            { view, text ->
                                val context = fragment.requireActivity()
                                val owner = fragment.viewLifecycleOwner
                                // The delay is read when the tooltip is requested, from the view
                                // model's current competition response rather than the response
                                // captured here. toolTipTime is multiplied by 1000, so 3 becomes
                                // 3000, and a missing response or time gives 0.
                                val delay: Long = fragment.viewModel.competitionResponse.value?.toolTipTime?.times(1000L) ?: 0L
                                TooltipHelper().showAnchorTooltip(context, owner, text, view, delay)
                            })
                    } else {
                        fragment.binding.activeStateGroup.visibility = View.GONE
                        fragment.binding.emptyState.root.visibility = View.VISIBLE
                    }

                    // If loggedUser is null, the run block after the elvis operator hides the
                    // whole current-user row.
                    response.loggedUser?.let {
                        fragment.binding.currentUserLyt.root.visibility = View.VISIBLE
                        fragment.binding.currentUserLyt.tvRank.text = it.rank.toString()
                        fragment.binding.currentUserLyt.tvUserName.text =
                            fragment.getString(R.string.leaderboard_items, it.userName)
                        // If stats or a single count is missing, the safe-call chain yields null,
                        // which clears that text view. Present counts are converted to Long and
                        // shown in compact form.
                        fragment.binding.currentUserLyt.tvOrderAmount.text =
                            it.stats
                                ?.orderAmount
                                ?.let { FormatUtils.formatCompactNumber(it.toLong()) }
                        fragment.binding.currentUserLyt.tvOrderCount.text =
                            it.stats
                                ?.orderCount
                                ?.let { FormatUtils.formatCompactNumber(it.toLong()) }
                        fragment.binding.currentUserLyt.tvReferralCount.text =
                            it.stats
                                ?.referralCount
                                ?.let { FormatUtils.formatCompactNumber(it.toLong()) }
                        // earnings is turned into a string before it is formatted as a price.
                        fragment.binding.currentUserLyt.tvEarnings.text =
                            FormatUtils.formatPriceString(it.earnings.toString())
                        // With no winnings, the reward image from competitionRewards is shown and
                        // the currency layout is hidden. With winnings, the layout swaps: the
                        // currency icon comes from the winning's currency code and the amount text
                        // from infoPoints.
                        if (it.winnings == null) {
                            fragment.binding.currentUserLyt.ivUserReward.visibility = View.VISIBLE
                            fragment.binding.currentUserLyt.userCurrencyLyt.root.visibility =
                                View.GONE
                            fragment.binding.currentUserLyt.ivUserReward.loadImageDefaults(
                                it.competitionRewards?.imageUrl ?: ""
                            )
                        } else {
                            fragment.binding.currentUserLyt.ivUserReward.visibility = View.GONE
                            fragment.binding.currentUserLyt.userCurrencyLyt.root.visibility =
                                View.VISIBLE
                            it.winnings?.let { winning ->
                                fragment.binding.currentUserLyt.userCurrencyLyt.imgPawPoints.loadImageDefaults(
                                    CurrencyMetaInfo.getImageValue(winning.currencyCode),
                                    R.drawable.loading
                                )
                                fragment.binding.currentUserLyt.userCurrencyLyt.tvAmount.text =
                                    winning.infoPoints
                            }
                        }
                    } ?: kotlin.run {
                        fragment.binding.currentUserLyt.root.visibility = View.GONE
                    }
                }
            }
            else -> {
                // The value is cast to a SingleEvent of a nullable error. A null event or null
                // content skips the dialog and leaves errorEvent unchanged.
                val data = (data as SingleEvent<NetworkErrorResponse?>?)?.content
                data?.let { error ->
                    val model = MessageDialogFragment.newInstance(
                        fragment.getString(R.string.oops_error_occurred),
                        error.message ?: fragment.getString(R.string.some_error_occured),
                        false,
                        R.drawable.ic_checkout_error,
                        positiveText = fragment.getString(R.string.ok_got_it)
                    )

                    // The sheet reports its result to ResultBackCallback, which leaves the screen
                    // only when the result is RESULT_OK.
                    SheetContract.showAndSetPresenter(
                        model,
                        fragment.childFragmentManager,
                        ResultBackCallback(fragment)
                    )
                    // Clears the consumed error
                    fragment.viewModel.errorEvent.value = null
                }
            }
        }
    }

}
