/*
 * Routes LiveData emissions to screen-specific UI updates for about thirty screens and widgets.
 * Each constructor binds one screen or view type to a fixed integer kind and stores it as target.
 * onChanged switches on kind, casts target and the emitted value to the types that branch expects,
 * and then updates views, refills adapters, starts view-model coroutines, shows dialogs or
 * finishes activities. The only state is the two immutable fields, so one instance serves exactly
 * one screen. Kinds 1, 10, 11, 12, 20, 24 to 29 cast the value to non-null types and so need a
 * non-null value of the right type; most other kinds skip null.
 */
package app.dashboard3

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.binding.view.FormatUtils
import app.binding.view.PlayerCompletionListener
import app.callback.RanksClickListener
import app.callback.RatingDialogController
import app.callback.RatingDialogResultListener
import app.cart.ActivateItemRef
import app.cart.CartItemClickReference
import app.cart.SavedCartFragment
import app.charities.MyDonationsAdapter
import app.checkout.state.DiscountState
import app.checkout.tip.ActionClickListener
import app.checkout.ui.CheckoutFragment
import app.dravano.clickhandler.BasketAdapter
import app.dravano.extensions.capitalizeFirst
import app.dravano.extensions.isValidColor
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.loadImageWithListener
import app.dravano.extensions.replaceFragment
import app.dravano.extensions.replaceFragment as replaceFragmentWithDefaults
import app.callback.ClickActionListener
import app.pelviren.chests.ChestClaimFragment
import app.pelviren.chests.ChestsFragment
import app.pelviren.missions.MissionListFragment
import app.pelviren.missions.MissionTabsFragment
import app.pelviren.missions.MissionsFragment
import app.pelviren.missions.MissionsListFragment
import app.pelviren.tour3.CurrencyMetaInfo
import app.pelviren.tour4.PelviRenTourFragment
import app.competition.ui.DialogResultListener as CompetitionDismissListener
import app.competition.ui.CompetitionFragment
import app.competition.ui.ReferralContestHistoryFragment
import lifecycle.scope.scopeOf
import app.databinding.AbstractCheckoutBinding
import app.databinding.CheckoutAppBarBinding
import app.databinding.RecyclerScreenBinding
import app.dialog2.DialogConfig
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.MessageDialogFragment
import app.discount.VoucherListFragment
import app.donation.DonationInfoSheet
import app.donation.DonationsFragment
import app.feedback.FeedbackManager
import app.games.ui2.BackPressFragment
import app.games.ui2.BaseFragment
import app.games.ui2.GameEndDialogFragment as WinningsDialog
import app.loyalty.referral.ReferralLeaderboardAdapter
import app.mission.listener.EmptyResultCallback as MilestonePresenter
import app.referral.CountdownFormatter
import app.referral.IconClickReference
import app.referral.ReferralClickListener
import app.referral.AnnualContestFragment
import app.referral.ReferralFragmentClickListener
import app.referral.TimerDateUpdater
import app.text.setTextSafely
import app.pelviren.tour5.TourDialogFragment
import app.ui.SheetContract
import app.utils.showIfNotAdded
import app.utils.timeInSeconds
import app.viewmodel2.SingleEvent
import com.app.dravano.activities.SplashActivity
import com.app.dravano.application.Constants
import com.app.dravano.checkout.presentation.model.GoodieBagViewState
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment
import com.app.dravano.checkout.presentation.ui.view.cart.SavedCartListingFragment
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutAppBar
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutWidgetStep
import com.app.dravano.checkout.presentation.ui.view.widget.SavingsBarView
import com.app.dravano.checkout.presentation.ui.view.widget.goodibagview.GoodieBagView
import com.app.dravano.pelviren.data.model.common.TreatClaimItem
import com.app.dravano.pelviren.data.model.common.BasketMissionResponse
import com.app.dravano.pelviren.data.model.common.CharitiesList
import com.app.dravano.pelviren.data.model.common.GoodieBagInfo
import com.app.dravano.pelviren.data.model.common.MissionsLanding
import com.app.dravano.pelviren.data.model.common.MissionsMilestone
import com.app.dravano.pelviren.data.model.common.MyDonations
import com.app.dravano.pelviren.data.model.common.ReferralContestMonths
import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.app.dravano.pelviren.data.model.request.ClaimGameReward
import com.app.dravano.pelviren.data.model.response.AnnualContestResponse
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.data.model.response.ClaimGameRewardResponse
import com.app.dravano.pelviren.data.model.response.GameMainPageResponse
import com.app.dravano.pelviren.data.model.response.GameScoreResponse
import com.app.dravano.pelviren.ui.landatro.activity.LandaTroActivity
import com.app.dravano.pelviren.ui.discountcentre.activity.DiscountCenterActivity
import com.app.dravano.pelviren.ui.games.activity.ScratchAndWinActivity
import com.app.dravano.pelviren.ui.games.fragment.GameMainPageFragment
import com.app.dravano.pelviren.ui.games.fragment.GameWebPageFragment
import com.app.dravano.pelviren.ui.jackpot.JackpotDetailActivity
import com.app.dravano.pelviren.ui.missions.activity.MissionActivity
import com.app.dravano.communication.models.Address
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.models.homeScreen.VouchersData
import com.app.dravano.v2.models.order.Basket
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.math.abs

/**
 * LiveData observer shared by several screens; [kind] selects which screen's handler runs
 * and [target] is the screen it works on.
 */
class DispatchingObserver : Observer<Any?> {

    /**
     * Chooses the branch of onChanged. Each constructor fixes it, and it never changes afterwards.
     * Kind 29 has no branch of its own and is handled by the final else, so any value that matches
     * no branch is treated as MissionsListFragment.
     */
    @JvmField
    val kind: Int

    /**
     * The screen or view given to the constructor. Each branch casts it with an unchecked as,
     * which throws ClassCastException on a mismatch, so it must always stay paired with the kind
     * its constructor set.
     */
    @JvmField
    val target: Any

    /**
     * The constructors are not in kind order, but together they assign each value from 0 to 29
     * exactly once. Overload resolution on the argument's static type is what picks the kind.
     */
    constructor(fragment: AnnualContestFragment) {
        kind = 9
        target = fragment
    }

    constructor(controller: RatingDialogController) {
        kind = 1
        target = controller
    }

    constructor(fragment: MissionsFragment) {
        kind = 26
        target = fragment
    }

    constructor(fragment: MissionListFragment) {
        kind = 27
        target = fragment
    }

    constructor(fragment: MissionTabsFragment) {
        kind = 28
        target = fragment
    }

    constructor(fragment: MissionsListFragment) {
        kind = 29
        target = fragment
    }

    constructor(activity: SplashActivity) {
        kind = 0
        target = activity
    }

    constructor(fragment: ActiveCartFragment) {
        kind = 2
        target = fragment
    }

    constructor(fragment: SavedCartListingFragment) {
        kind = 4
        target = fragment
    }

    constructor(view: CheckoutAppBar) {
        kind = 6
        target = view
    }

    constructor(view: SavingsBarView) {
        kind = 7
        target = view
    }

    constructor(view: GoodieBagView) {
        kind = 8
        target = view
    }

    constructor(activity: LandaTroActivity) {
        kind = 16
        target = activity
    }

    constructor(activity: DiscountCenterActivity) {
        kind = 17
        target = activity
    }

    constructor(activity: ScratchAndWinActivity) {
        kind = 19
        target = activity
    }

    constructor(fragment: GameMainPageFragment) {
        kind = 20
        target = fragment
    }

    constructor(fragment: GameWebPageFragment) {
        kind = 21
        target = fragment
    }

    constructor(activity: JackpotDetailActivity) {
        kind = 24
        target = activity
    }

    constructor(activity: MissionActivity) {
        kind = 25
        target = activity
    }

    constructor(fragment: DonationsFragment) {
        kind = 10
        target = fragment
    }

    constructor(fragment: DonationInfoSheet) {
        kind = 11
        target = fragment
    }

    constructor(fragment: ChestsFragment) {
        kind = 12
        target = fragment
    }

    constructor(fragment: ChestClaimFragment) {
        kind = 13
        target = fragment
    }

    constructor(fragment: CompetitionFragment) {
        kind = 14
        target = fragment
    }

    constructor(fragment: ReferralContestHistoryFragment) {
        kind = 15
        target = fragment
    }

    constructor(fragment: SavedCartFragment) {
        kind = 3
        target = fragment
    }

    constructor(fragment: CheckoutFragment) {
        kind = 5
        target = fragment
    }

    /**
     * Written with its full package name to keep it apart from the imported tour5
     * TourDialogFragment, which kind 12 builds as a dialog.
     */
    constructor(fragment: app.discount.TourDialogFragment) {
        kind = 18
        target = fragment
    }

    constructor(fragment: BaseFragment) {
        kind = 23
        target = fragment
    }

    constructor(fragment: BackPressFragment) {
        kind = 22
        target = fragment
    }

    /**
     * Runs one branch per emission, chosen by kind alone. The value's meaning depends entirely on
     * that branch: a flag, a response model, a list or a position.
     */
    override fun onChanged(value: Any?) {
        // Passed as the second argument to loadImageDefaults in most image loads below. Kind 18
        // passes its own value instead, and some calls pass none.
        val placeholderRes = 2131231437
        when (kind) {
            // The emitted value is never read here. Only the fact that an emission happened
            // matters.
            0 -> {
                val splashActivity = target as SplashActivity
                val viewModel = splashActivity.appViewModel
                // compareAndSet lets only the first change for this view model run the decrement,
                // however many times the observer fires. Without it, each repeat emission would
                // lower the pending request count again and post a smaller count.
                if (viewModel.isFetching.compareAndSet(false, true)) {
                    viewModel.decrementPendingCount()
                }
            }
            1 -> {
                val ratingDialogController = target as RatingDialogController
                // Needs a non-null Boolean. If false, nothing happens.
                val isRatingNeeded = value as Boolean
                if (isRatingNeeded) {
                    // A null LiveData or a null value counts as disabled, so the dialog is not
                    // shown.
                    val ratingEnabled = ratingDialogController.ratingEnabled?.value as Boolean?
                    val isFeedbackDue = if (ratingEnabled ?: false) {
                        // Fails if the feedback manager has not been set up yet
                        FeedbackManager.instance
                        // Reads the stored time of the last feedback prompt, or 0 if none was
                        // stored. The gap to now is made absolute and divided by 3600 with integer
                        // division, so it must reach 25 whole units: 90000 gives 25 and passes,
                        // while 89999 gives 24 and does not. A stored 0 makes the gap huge, so the
                        // first check always passes.
                        val lastFeedbackTime = PreferencesManager.getLong("IN_APP_FEEDBACK_TIME", 0L)
                        val now = Calendar.getInstance()
                        (abs(timeInSeconds(now) - lastFeedbackTime) / 3600).toInt() > 24
                    } else {
                        false
                    }
                    if (isFeedbackDue) {
                        val activity = ratingDialogController.activity
                        // Without an attached activity the dialog is skipped silently.
                        if (activity != null) {
                            val dialog = AlertDialogFragment.newInstance(
                                title = activity.getString(2131953117),
                                message = activity.getString(2131953043),
                                positiveButton = activity.getString(2131951762),
                                cancelable = false
                            )
                            // If the activity is not an AppCompatActivity, the return leaves
                            // onChanged. Since this is the last step of the branch, the only
                            // effect is that no dialog is shown.
                            val fragmentManager = (activity as? AppCompatActivity)?.supportFragmentManager ?: return
                            // The result listener gets the controller, so the dialog's button
                            // outcome is handled there, not in this observer.
                            SheetContract.show(dialog, fragmentManager, RatingDialogResultListener(ratingDialogController))
                        }
                    }
                }
            }
            2 -> {
                val activeCartFragment = target as ActiveCartFragment
                // A null response leaves the missions layout exactly as it was.
                val missionResponse = value as BasketMissionResponse?
                if (missionResponse != null) {
                    (activeCartFragment.binding as AbstractCheckoutBinding).missionsLayout.root.visibility = View.VISIBLE
                    // A null statusInfo or isComplete counts as not complete, which shows the
                    // earn-treats animation instead of the completion row.
                    if (missionResponse.statusInfo?.isComplete ?: false) {
                        val missionsLayout = (activeCartFragment.binding as AbstractCheckoutBinding).missionsLayout
                        missionsLayout.lytComplete.visibility = View.VISIBLE
                        missionsLayout.lottieEarnTreats.visibility = View.GONE
                        // If statusInfo or title is null, the title text is set to null. The icon
                        // is loaded only when one is present.
                        missionsLayout.tvMissionTitle.text = missionResponse.statusInfo?.title?.capitalizeFirst()
                        missionResponse.statusInfo?.icon?.let { icon -> missionsLayout.ivMission.loadImageDefaults(icon, placeholderRes) }
                    }
                    else {
                        (activeCartFragment.binding as AbstractCheckoutBinding).missionsLayout.lytComplete.visibility = View.GONE
                        (activeCartFragment.binding as AbstractCheckoutBinding).missionsLayout.lottieEarnTreats.visibility = View.VISIBLE
                    }
                }
            }
            3 -> {
                val savedCartFragment = target as SavedCartFragment
                // A null address or a null label falls back to an empty string, so
                // setDeliveryLocation always gets a non-null value.
                val address = value as Address?
                (savedCartFragment.binding as CheckoutAppBarBinding).appBar.setDeliveryLocation((address?.label ?: ""))
            }
            4 -> {
                val savedCartListingFragment = target as SavedCartListingFragment
                val baskets = value as List<Basket>?
                if (baskets.isNullOrEmpty()) {
                    savedCartListingFragment.viewModel.loadingState.setValue(Constants.LoadingState.EMPTY)
                    savedCartListingFragment.viewModel.isLoadingState.setValue(false)
                }
                else {
                    savedCartListingFragment.viewModel.isLoadingState.setValue(true)
                    savedCartListingFragment.viewModel.loadingState.setValue(Constants.LoadingState.SUCCESS)
                    // After the first non-empty emission the existing adapter is reused. Its list
                    // is cleared and refilled in place, which relies on it being mutable.
                    val basketAdapter = savedCartListingFragment.cartFactory
                    if (basketAdapter != null) {
                        (basketAdapter.baskets as MutableList<Basket>).clear()
                        (basketAdapter.baskets as MutableList<Basket>).addAll(baskets)
                        basketAdapter.notifyDataSetChanged()
                    }
                    else {
                        // The first non-empty list builds the adapter from a mutable copy, so the
                        // in-place clear and addAll on later emissions never touch the list the
                        // LiveData emitted.
                        savedCartListingFragment.cartFactory = BasketAdapter(baskets.toMutableList(), CartItemClickReference(savedCartListingFragment), ActivateItemRef(savedCartListingFragment))
                        (savedCartListingFragment.binding as RecyclerScreenBinding).recyclerView.adapter = savedCartListingFragment.cartFactory
                    }
                }
            }
            5 -> {
                val checkoutFragment = target as CheckoutFragment
                val pharmacistChoice = value as String?
                if (pharmacistChoice != null) {
                    val model = checkoutFragment.verticalViewModel
                    // The update suspends, so it runs in a coroutine on the scope tied to this
                    // view model. Null choices are ignored.
                    scopeOf(model).launch {
                        model.updateBasketState(pharmacistChoice)
                    }
                }
            }
            // Null steps are skipped, so the app bar keeps its last state.
            6 -> {
                (value as CheckoutWidgetStep?)?.let { (target as CheckoutAppBar).setAppBarState(it) }
            }
            // Null states are skipped, so the savings bar keeps its last state.
            7 -> {
                (value as DiscountState?)?.let { (target as SavingsBarView).handleState(it) }
            }
            8 -> {
                val goodieBagView = target as GoodieBagView
                // A null state hides the whole view (see the final else). Any non-null state makes
                // it visible and redraws every part.
                val state = value as GoodieBagViewState?
                if (state != null) {
                    goodieBagView.visibility = View.VISIBLE
                    // nextBagInfo is the metadata for the next bag and achievedBagInfo for the achieved one. Either is
                    // null when the lookup is unset or returns nothing, and the dependent images
                    // are then left as they are.
                    val nextBagInfo = goodieBagView.fetchGoodieBagMetaData?.invoke(state.next?.slug) as GoodieBagInfo?
                    val achievedBagInfo = goodieBagView.fetchGoodieBagMetaData?.invoke(state.achieved?.slug) as GoodieBagInfo?
                    val next = state.next
                    // With a next bag, the check icon is hidden and the text shows the formatted
                    // remaining amount plus the next bag's color in quotes and its name followed
                    // by " Bag". Without one, the achieved bag is described instead.
                    if (next != null) {
                        goodieBagView.binding.checkIV.visibility = View.GONE
                        val formattedPrice = FormatUtils.formatPrice(state.remainingAmount.toLong())
                        val remainingAmountText = goodieBagView.context.getString(2131952935, formattedPrice)
                        goodieBagView.binding.nextGoodiBagTargetTV.setTextSafely(goodieBagView.context.getString(2131952298, remainingAmountText, "\"" + nextBagInfo?.color + "\"", next.name + " Bag"))
                    }
                    else {
                        goodieBagView.binding.checkIV.visibility = View.VISIBLE
                        goodieBagView.binding.nextGoodiBagTargetTV.setTextSafely(goodieBagView.context.getString(2131952292, "\"" + achievedBagInfo?.color + "\"", state.achieved?.name + " Bag"))
                    }
                    // Progress is taken directly from savingsPercent.
                    goodieBagView.binding.progress.progress = state.savingsPercent
                    // Only no next bag together with exactly 100 percent counts as fully achieved.
                    // For example, next null with savingsPercent 80 takes the else branch: orange
                    // colors, the locked image is skipped because nextBagInfo is null, and the
                    // rewards are empty because state.next is null.
                    if (state.next == null && state.savingsPercent == 100) {
                        if (achievedBagInfo != null) {
                            // When fully achieved, the closed image of the achieved bag replaces
                            // the next-bag image, and the rewards list switches to the achieved
                            // bag's winnings.
                            achievedBagInfo.imgClose?.let { closedImageUrl -> goodieBagView.binding.nextGoodieBagIV.loadImageDefaults(closedImageUrl, placeholderRes) }
                        }
                        goodieBagView.binding.nextGoodieBagContainer.setBackgroundColor(goodieBagView.whiteColor)
                        goodieBagView.binding.progress.setIndicatorColor(goodieBagView.whiteColor)
                        goodieBagView.rewardsAdapter.rewards = state.achieved?.winnings ?: emptyList()
                        goodieBagView.rewardsAdapter.notifyDataSetChanged()
                    }
                    else {
                        // The locked image of the next bag is loaded only when both the metadata
                        // and its image are present.
                        nextBagInfo?.imgLocked?.let { lockedImageUrl -> goodieBagView.binding.nextGoodieBagIV.loadImageDefaults(lockedImageUrl, placeholderRes) }
                        goodieBagView.binding.nextGoodieBagContainer.setBackgroundColor(goodieBagView.orangeColor)
                        goodieBagView.binding.progress.setIndicatorColor(goodieBagView.orangeColor)
                        goodieBagView.rewardsAdapter.rewards = state.next?.winnings ?: emptyList()
                        goodieBagView.rewardsAdapter.notifyDataSetChanged()
                    }
                    // The same fully-achieved test is checked again, this time to pick the
                    // achievement message and to decide whether the achieved-bag image is shown.
                    if (state.next == null && state.savingsPercent == 100) {
                        goodieBagView.binding.achievedGoodiBagIV.visibility = View.GONE
                        goodieBagView.binding.currentGoodiBagAchievementMessageTV.text = goodieBagView.context.getString(2131952293)
                    }
                    else {
                        goodieBagView.binding.achievedGoodiBagIV.visibility = View.VISIBLE
                        if (achievedBagInfo != null) {
                            // Loaded only when metadata for the achieved bag was found. Otherwise
                            // the image view is visible but keeps its earlier content.
                            goodieBagView.binding.achievedGoodiBagIV.loadImageDefaults(achievedBagInfo.imgClose, placeholderRes)
                        }
                        goodieBagView.binding.currentGoodiBagAchievementMessageTV.setTextSafely(goodieBagView.context.getString(2131952294, "\"" + achievedBagInfo?.color + "\"", state.achieved?.name + " Bag"))
                    }
                }
                else {
                    goodieBagView.visibility = View.GONE
                }
            }
            9 -> {
                val annualContestFragment = target as AnnualContestFragment
                // A null response changes nothing, so a banner from an earlier emission stays on
                // screen.
                val annualContest = value as AnnualContestResponse?
                if (annualContest != null) {
                    annualContestFragment.binding.competitionBanner.root.visibility = View.VISIBLE
                    // A null hasPreviousCompetition hides the medal.
                    annualContestFragment.binding.competitionBanner.ivMedal.visibility = if (annualContest.hasPreviousCompetition ?: false) View.VISIBLE else View.GONE
                    val timer = annualContestFragment.binding.competitionBanner.tvTimer
                    // A missing cut-off becomes 0 and is passed on as the remaining time.
                    val cutOffTime = annualContest.cutOffTime ?: 0L
                    // The timer is tied to the fragment lifecycle, and its formatter and finish
                    // listener are attached before setTimeRemaining hands it the cut-off.
                    timer.observeLifecycle(annualContestFragment.lifecycle)
                    timer.setTextFormatter(CountdownFormatter(annualContestFragment))
                    timer.setTimeFinishListener(TimerDateUpdater(timer, cutOffTime, annualContestFragment))
                    timer.setTimeRemaining(cutOffTime)
                    val summary = annualContest.rewardSummary
                    val banner = annualContestFragment.binding.competitionBanner
                    banner.root.visibility = View.VISIBLE
                    banner.tvTargetDesc.text = summary.targetDesc
                    banner.tvPrizeDesc.text = summary.prizeDesc
                    banner.ivCompetitionPrize.loadImageDefaults(summary.imageUrl, placeholderRes)
                    banner.btnAction.text = summary.actionButtonTitle
                    // The action button opens the summary's deep link through the fragment. The
                    // pulse animation restarts on every emission.
                    banner.btnAction.setOnClickListener(ActionClickListener(summary.actionDeepLink, annualContestFragment))
                    banner.btnAction.startAnimation(AnimationUtils.loadAnimation(annualContestFragment.requireContext(), com.app.dravano.R.anim.button_pulse))
                    val loggedUser = annualContest.loggedUser
                    if (loggedUser != null) {
                        val userLayout = annualContestFragment.binding.iconGrid
                        userLayout.root.visibility = View.VISIBLE
                        // The logged-in user's own row is filled only when loggedUser is present.
                        // If it is absent, the row is hidden in the else below.
                        userLayout.tvRank.text = loggedUser.rank.toString()
                        userLayout.tvUserName.text = annualContestFragment.getString(2131952723, loggedUser.userName)
                        // Each stat text becomes null when stats is null. Otherwise it is
                        // formatted as a compact number.
                        userLayout.tvOrderAmount.text = loggedUser.stats?.let { stats -> FormatUtils.formatCompactNumber(stats.orderAmount.toLong(), true) }
                        userLayout.tvOrderCount.text = loggedUser.stats?.let { stats -> FormatUtils.formatCompactNumber(stats.orderCount.toLong(), true) }
                        userLayout.tvReferralCount.text = loggedUser.stats?.let { stats -> FormatUtils.formatCompactNumber(stats.referralCount.toLong(), true) }
                        userLayout.tvEarnings.text = loggedUser.earnings?.let { earnings -> FormatUtils.formatCompactNumber(earnings.toLong(), true, 99999, true) }
                        // With no winnings, the reward image is shown and the currency layout is
                        // hidden. With winnings, the reverse holds, and the currency icon and
                        // amount are filled.
                        val hasNoWinnings = loggedUser.winnings == null
                        userLayout.ivUserReward.visibility = if (hasNoWinnings) View.VISIBLE else View.GONE
                        userLayout.userCurrencyLyt.root.visibility = if (!hasNoWinnings) View.VISIBLE else View.GONE
                        // The info icon and the value text of each stat both get listeners with
                        // the same index (2, 3 and 4), so tapping either one is routed with the
                        // same number.
                        userLayout.ivOrderAmountInfo.setOnClickListener(ReferralClickListener(annualContestFragment, 2))
                        userLayout.tvOrderAmount.setOnClickListener(ReferralFragmentClickListener(annualContestFragment, 2))
                        userLayout.ivOrderCountInfo.setOnClickListener(ReferralClickListener(annualContestFragment, 3))
                        userLayout.tvOrderCount.setOnClickListener(ReferralFragmentClickListener(annualContestFragment, 3))
                        userLayout.ivReferralCountInfo.setOnClickListener(ReferralClickListener(annualContestFragment, 4))
                        userLayout.tvReferralCount.setOnClickListener(ReferralFragmentClickListener(annualContestFragment, 4))
                        if (hasNoWinnings) {
                            // The image URL comes from competitionRewards. A missing URL falls
                            // back to an empty string.
                            userLayout.ivUserReward.loadImageDefaults(loggedUser.competitionRewards?.imageUrl ?: "")
                        }
                        else {
                            loggedUser.winnings?.let { winnings ->
                                userLayout.userCurrencyLyt.imgPawPoints.loadImageDefaults(CurrencyMetaInfo.getImageValue(winnings.currencyCode), placeholderRes)
                                userLayout.userCurrencyLyt.tvAmount.text = winnings.infoPoints
                            }
                        }
                    }
                    else {
                        annualContestFragment.binding.iconGrid.root.visibility = View.GONE
                    }
                    val listing = annualContest.listing
                    // A null or empty listing hides the leaderboard group and shows the
                    // empty-state layout.
                    if (listing.isNullOrEmpty()) {
                        annualContestFragment.binding.group.visibility = View.GONE
                        annualContestFragment.binding.leaderboardEmpty.root.visibility = View.VISIBLE
                    }
                    else {
                        val first = listing.firstOrNull()
                        // The fourth column header appears only when the first entry carries
                        // winnings or competition rewards.
                        if (first != null && (first.winnings != null || first.competitionRewards != null)) {
                            annualContestFragment.binding.fourthText.visibility = View.VISIBLE
                        }
                        annualContestFragment.binding.group.visibility = View.VISIBLE
                        // A new adapter is built on each emission with the full listing and an
                        // icon click handler bound to the fragment.
                        annualContestFragment.binding.recyclerView.adapter = ReferralLeaderboardAdapter(
                            listing,
                            IconClickReference(annualContestFragment),
                            true
                        )
                    }
                }
            }
            10 -> {
                val donationsFragment = target as DonationsFragment
                // Needs a non-null CharitiesList. The banner image loads only if image is present.
                val charitiesList = value as CharitiesList
                charitiesList.image?.let { imageUrl -> donationsFragment.binding.ivBanner.loadImageDefaults(imageUrl, placeholderRes) }
                donationsFragment.binding.tvDescription.text = charitiesList.description
                // The charity count goes through its string form into the price-string formatter.
                donationsFragment.binding.tvTotalCharities.text = FormatUtils.formatPriceString(charitiesList.totalCharities.toString())
                // A null charities list leaves the adapter's current items in place. A non-null
                // list replaces them in place, followed by a full refresh.
                charitiesList.charities?.let { charities ->
                    val adapter = donationsFragment.adapter
                    adapter.charitiesList.clear()
                    adapter.charitiesList.addAll(charities)
                    adapter.notifyDataSetChanged()
                }
            }
            11 -> {
                val donationInfoSheet = target as DonationInfoSheet
                // Needs a non-null MyDonations. The empty-state logo always shows the paw_points
                // currency image.
                val myDonations = value as MyDonations
                donationInfoSheet.binding.emptyState.logoView.loadImageDefaults(CurrencyMetaInfo.getImageValue("paw_points"), placeholderRes)
                donationInfoSheet.binding.emptyState.titleView.text = myDonations.donatedPointsTotal?.let { points -> FormatUtils.formatCompactNumber(points.toLong()) }
                // Both a missing rupee total and a null result from the formatter fall back to "0"
                // before it goes into the string format.
                val rupeesTotal = myDonations.donatedRupeesTotal?.let { rupees -> FormatUtils.formatCompactNumber(rupees.toDouble().toLong()) ?: "0" } ?: "0"
                donationInfoSheet.binding.emptyState.subtitleView.text = donationInfoSheet.getString(2131952935, rupeesTotal)
                myDonations.charities?.let {
                    donationInfoSheet.binding.recyclerView.adapter = MyDonationsAdapter(it)
                    // The sheet's minimum height is a fraction of the screen height, chosen by the
                    // number of charities. For example, 3 charities on a 2000 px screen give 0.75
                    // × 2000 = 1500 px. A count of 0, or 5 and above, uses 0.9.
                    val heightFraction = when (it.size) {
                        1 -> 0.5
                        2 -> 0.6
                        3 -> 0.75
                        4 -> 0.85
                        else -> 0.9
                    }
                    donationInfoSheet.binding.rootView.setMinHeight((donationInfoSheet.resources.displayMetrics.heightPixels * heightFraction).toInt())
                }
            }
            12 -> {
                val chestsFragment = target as ChestsFragment
                val chests = value as Collection<com.app.dravano.pelviren.data.model.response.ChestList>
                val adapter = chestsFragment.chestsAdapter
                // The adapter list is cleared and refilled on every emission, even an empty one.
                adapter.chestListList.clear()
                adapter.chestListList.addAll(chests)
                adapter.notifyDataSetChanged()
                // The chests tour is considered only when there is at least one chest.
                if (!chests.isEmpty()) {
                    val type = PelviRenTourType.CHESTS
                    val tour = chestsFragment.walletViewModel.getTour(type)
                    // The tour starts only if the wallet view model has tour data for CHESTS and
                    // has not marked that tour complete.
                    if (tour != null && !chestsFragment.walletViewModel.isTourComplete(type)) {
                        // The tour is marked started and the tutorial marked shown before the
                        // dialog exists, so a later emission finds it in progress.
                        chestsFragment.walletViewModel.startTour(type)
                        chestsFragment.chestsViewModel.markTutorialShown(type.name)
                        val dialog = TourDialogFragment()
                        // The dismiss callback is set to an empty lambda, so dismissing the dialog
                        // triggers nothing here.
                        dialog.onVipClaimDialogDismiss = {}
                        val bundle = Bundle()
                        bundle.putParcelable("TOUR_DATA", tour)
                        bundle.putBoolean("HIDE_BACKGROUND", true)
                        bundle.putBoolean("HIGHLIGHT_MSG_BOX", true)
                        // The dialog gets the tour data, starts at step 0, and is told to hide its
                        // background and highlight the message box.
                        bundle.putInt("STEP_INDEX", 0)
                        dialog.arguments = bundle
                        // The pending-tour flag is set and the dialog is stored on the fragment
                        // before it is shown.
                        chestsFragment.chestsViewModel.hasPendingTour = true
                        chestsFragment.progressDialog = dialog
                        val layout = chestsFragment.mBinding.root as ConstraintLayout
                        // showIfNotAdded gets the fragment's root ConstraintLayout and child
                        // fragment manager. The root must be a ConstraintLayout or the cast
                        // throws.
                        dialog.showIfNotAdded(layout, chestsFragment.childFragmentManager)
                    }
                }
            }
            13 -> {
                val chestClaimFragment = target as ChestClaimFragment
                val claimResponse = value as ClaimGameRewardResponse?
                if (claimResponse != null) {
                    // Marks complete the same CHESTS tour type that kind 12 starts.
                    chestClaimFragment.tourViewModel.completeTour(PelviRenTourType.CHESTS)
                    // The running chest animation is cancelled, and the included layout and
                    // subtitle give way to the congratulation text, the action button and the win
                    // message.
                    chestClaimFragment.chestAnimation?.cancel()
                    chestClaimFragment.mBinding.includedBinding.root.visibility = View.GONE
                    chestClaimFragment.mBinding.subtitleText.visibility = View.GONE
                    chestClaimFragment.mBinding.tvCongratulations.visibility = View.VISIBLE
                    chestClaimFragment.mBinding.actionButton.visibility = View.VISIBLE
                    chestClaimFragment.mBinding.tvWinAdded.visibility = View.VISIBLE
                    chestClaimFragment.mBinding.secondLottie.playAnimation()
                    // Removing the click listener stops the second animation from being tapped
                    // again once the reward is claimed.
                    chestClaimFragment.mBinding.secondLottie.setOnClickListener(null)
                }
            }
            14 -> {
                val competitionFragment = target as CompetitionFragment
                val event = value as SingleEvent<*>?
                if (event != null) {
                    // The event's content is read as a NetworkErrorResponse. Null content shows
                    // nothing.
                    val errorResponse = event.content as NetworkErrorResponse?
                    if (errorResponse != null) {
                        val dialog = MessageDialogFragment.newInstance(
                            competitionFragment.getString(2131953278),
                            errorResponse.message ?: competitionFragment.getString(2131952994),
                            false,
                            2131231418,
                            positiveText = competitionFragment.getString(2131952762)
                        )
                        // The dialog is shown on the child fragment manager, and its dismissal is
                        // handled by a listener bound to this fragment.
                        SheetContract.show(dialog, competitionFragment.childFragmentManager, CompetitionDismissListener(competitionFragment))
                        // errorEvent is reset to null after the dialog is shown. A null emission
                        // takes no action in this branch.
                        competitionFragment.viewModel.errorEvent.setValue(null)
                    }
                }
            }
            15 -> {
                val referralContestHistoryFragment = target as ReferralContestHistoryFragment
                val months = value as ReferralContestMonths?
                if (months != null) {
                    // The title is the month name, a space, and the contest year from the view
                    // model.
                    referralContestHistoryFragment.binding.titleText.text = months.name + " " + referralContestHistoryFragment.viewModel.getContestYear()
                    val viewModel = referralContestHistoryFragment.viewModel
                    val id = months.id
                    // The listing fetch suspends, so it runs on the view model's scope with the
                    // selected month's id.
                    scopeOf(viewModel).launch {
                        viewModel.fetchCompetitionListing(id)
                    }
                }
            }
            16 -> {
                val landaTroActivity = target as LandaTroActivity
                val dailyLoots = value as Collection<*>?
                if (!dailyLoots.isNullOrEmpty()) {
                    landaTroActivity.replaceFragmentWithDefaults(landaTroActivity.binding.fragmentContainer.id, PelviRenTourFragment())
                }
            }
            17 -> {
                val discountCenterActivity = target as DiscountCenterActivity
                // Any emission, null included, ends the activity. A null basket is still put into
                // the result intent under BASKET.
                val basket = value as Basket?
                val intent = Intent().putExtra("BASKET", basket)
                // The result also carries the view model's source under SOURCE before the activity
                // sets RESULT_OK and finishes.
                intent.putExtra("SOURCE", discountCenterActivity.viewModel.source)
                discountCenterActivity.setResult(Activity.RESULT_OK, intent)
                discountCenterActivity.finish()
            }
            18 -> {
                val tourDialogFragment = target as app.discount.TourDialogFragment
                val vouchersData = value as VouchersData?
                if (vouchersData != null) {
                    // The banner loads only when it is non-null and URLUtil accepts it as a valid
                    // URL. This load passes its own second argument instead of placeholderRes.
                    vouchersData.banner?.takeIf { URLUtil.isValidUrl(it) }?.let { bannerUrl ->
                        tourDialogFragment.binding.ivBanner.loadImageDefaults(bannerUrl, 2131230932)
                    }
                    // Each non-null emission replaces the container with a new voucher list
                    // fragment, with IS_TO_USE_VOUCHER set to false.
                    val fragment = VoucherListFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("IS_TO_USE_VOUCHER", false)
                    fragment.arguments = bundle
                    tourDialogFragment.replaceFragment(fragment, tourDialogFragment.binding.fragmentContainer.id)
                }
            }
            19 -> {
                val scratchAndWinActivity = target as ScratchAndWinActivity
                // The value is ignored. The activity marks its result as OK and shows a new
                // BaseFragment tagged with the class's simple name.
                scratchAndWinActivity.setResult(Activity.RESULT_OK)
                scratchAndWinActivity.replaceFragmentWithDefaults(2131362675, BaseFragment(), BaseFragment::class.java.simpleName)
            }
            20 -> {
                val gameMainPageFragment = target as GameMainPageFragment
                // Needs a non-null response. The root view is made invisible before the images
                // start loading.
                val mainPage = value as GameMainPageResponse
                val meta = mainPage.meta
                gameMainPageFragment.mBinding.rootView.visibility = View.INVISIBLE
                if (meta != null) {
                    // The fragment is the request listener for every image load in this branch.
                    gameMainPageFragment.mBinding.imgBg.loadImageWithListener(meta.background, null, glideRequestListener = gameMainPageFragment)
                    gameMainPageFragment.mBinding.imgGamePlay.loadImageWithListener(meta.playIcon, null, glideRequestListener = gameMainPageFragment)
                    gameMainPageFragment.mBinding.imgGameLogo.loadImageWithListener(meta.logo, null, glideRequestListener = gameMainPageFragment)
                    // A null isRank leaves the ranks image and the best-score layout as they were.
                    // Otherwise exactly one of them is visible, and the rank icon loads only in
                    // rank mode.
                    meta.isRank?.let { isRank ->
                        gameMainPageFragment.mBinding.imgRanks.visibility = if (isRank) View.VISIBLE else View.GONE
                        gameMainPageFragment.mBinding.layoutBestScore.visibility = if (!isRank) View.VISIBLE else View.GONE
                        if (isRank) {
                            meta.rankIcon?.let { rankIcon -> gameMainPageFragment.mBinding.imgRanks.loadImageWithListener(rankIcon, null, glideRequestListener = gameMainPageFragment) }
                        }
                    }
                    // isFirstPlay drives whether the ranks image is enabled. A false value also
                    // dims it to half opacity.
                    meta.isFirstPlay?.let { firstPlay ->
                        if (!firstPlay) {
                            gameMainPageFragment.mBinding.imgRanks.alpha = 0.5f
                        }
                        gameMainPageFragment.mBinding.imgRanks.isEnabled = firstPlay
                    }
                    gameMainPageFragment.mBinding.imgRanks.setOnClickListener(RanksClickListener(gameMainPageFragment))
                }
                gameMainPageFragment.mBinding.tvDescription.text = mainPage.description
                mainPage.bestScore?.let { bestScore ->
                    val score = bestScore.toInt()
                    if (score != 0) {
                        gameMainPageFragment.mBinding.tvBestScore.text = score.toString()
                    }
                    else {
                        gameMainPageFragment.mBinding.tvBestScoreDesc.visibility = View.GONE
                    }
                }
                // The currency token image comes from the view model's formatDisplay, applied to
                // the price's currency code, which may be null.
                gameMainPageFragment.mBinding.ivCurrencyToken.loadImageDefaults(gameMainPageFragment.viewModel.formatDisplay(mainPage.price?.currencyCode))
                mainPage.price?.let { price -> gameMainPageFragment.mBinding.tvPrice.text = price.getPoints() }
                gameMainPageFragment.mBinding.imgGamePlay.setOnClickListener(ActionClickListener(gameMainPageFragment, mainPage)) // pays and opens a session, then the game screen (NAVIGATE_TO_PLAY_GAME_SCREEN)
                mainPage.meta?.config?.let { config ->
                    if (config.primaryTextColor?.isValidColor() == true) {
                        gameMainPageFragment.mBinding.tvDescription.setTextColor(Color.parseColor(config.primaryTextColor))
                        gameMainPageFragment.mBinding.tvPrice.setTextColor(Color.parseColor(config.primaryTextColor))
                        gameMainPageFragment.mBinding.tvBestScoreDesc.setTextColor(Color.parseColor(config.primaryTextColor))
                        if (config.secondaryTextColor?.isValidColor() == true) {
                            gameMainPageFragment.mBinding.tvBestScore.setTextColor(Color.parseColor(config.secondaryTextColor))
                        }
                    }
                    // A blackTheme that is null or false tints the back icon white.
                    gameMainPageFragment.mBinding.ivBack.setColorFilter(if (config.blackTheme == true) Color.BLACK else Color.WHITE, PorterDuff.Mode.SRC_IN)
                }
            }
            21 -> {
                val gameWebPageFragment = target as GameWebPageFragment
                // A null score shows nothing. Otherwise the winnings dialog gets the score under
                // ARG_SHOW_WINNINGS and is shown on the child fragment manager.
                val gameScore = value as GameScoreResponse?
                if (gameScore != null) {
                    val dialog = WinningsDialog()
                    val bundle = Bundle()
                    bundle.putParcelable("ARG_SHOW_WINNINGS", gameScore)
                    dialog.arguments = bundle
                    dialog.show(gameWebPageFragment.childFragmentManager, WinningsDialog::class.simpleName)
                }
            }
            22 -> {
                val backPressFragment = target as BackPressFragment
                val banners = value as List<com.app.dravano.v2.models.Banner>?
                val hasBanners = !banners.isNullOrEmpty()
                if (hasBanners) {
                    // The adapter's data is replaced on every non-empty emission.
                    backPressFragment.bannerAdapter.banners = banners
                    backPressFragment.bannerAdapter.notifyDataSetChanged()
                    // The identity check runs the one-time setup only while the pager does not yet
                    // hold this adapter. Without it, each emission would register another
                    // page-change callback and attach another TabLayoutMediator.
                    if (backPressFragment.binding.pager.adapter !== backPressFragment.bannerAdapter) {
                        backPressFragment.binding.pager.registerOnPageChangeCallback(backPressFragment.pageChangeListener)
                        backPressFragment.binding.pager.adapter = backPressFragment.bannerAdapter
                        TabLayoutMediator(backPressFragment.binding.tabs, backPressFragment.binding.pager) { _, _ -> }.attach()
                    }
                }
                backPressFragment.binding.pager.visibility = if (hasBanners) View.VISIBLE else View.GONE
                // Page indicators only make sense for two or more banners
                backPressFragment.binding.tabs.visibility = if (banners != null && banners.size >= 2) View.VISIBLE else View.GONE
            }
            23 -> {
                val baseFragment = target as BaseFragment
                val closeEvent = value as Boolean?
                if (closeEvent == true) {
                    baseFragment.mBinding.scratchedViews.visibility = View.VISIBLE
                    baseFragment.mBinding.tvScratchToWIn.visibility = View.GONE
                    val viewModel = baseFragment.viewModel
                    val now = viewModel.playGameNow.value
                    // No reward is claimed when there is no current game to play. Otherwise the
                    // claim for that game's id runs on the view model's coroutine scope.
                    if (now != null) {
                        val reward = ClaimGameReward(now.id)
                        viewModel.coroutineScope.launch {
                            viewModel.claimGameReward(reward)
                        }
                    }
                }
            }
            24 -> {
                val jackpotDetailActivity = target as JackpotDetailActivity
                // Needs a non-null Boolean. The event is logged for both outcomes, with the first
                // winning's amount turned into text.
                val isCoinsDonated = value as Boolean
                val currency = jackpotDetailActivity.jackpotData?.winnings?.firstOrNull()
                jackpotDetailActivity.viewModel.logFeedJackpotEvent(isCoinsDonated, currency?.amount.toString())
                // The celebration runs only when coins were donated and jackpot data exists.
                if (isCoinsDonated) {
                    val jackpotData = jackpotDetailActivity.jackpotData
                    if (jackpotData != null) {
                        jackpotDetailActivity.binding.animation.visibility = View.VISIBLE
                        jackpotDetailActivity.binding.animation.playAnimation()
                        // A sound is created and started, and its completion listener gets the
                        // player itself.
                        val player = MediaPlayer.create(jackpotDetailActivity, 2131886118)
                        player.setOnCompletionListener(PlayerCompletionListener(player))
                        player.start()
                        // API 31 and above get the default vibrator through VibratorManager. Older
                        // versions use the plain vibrator service.
                        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            (jackpotDetailActivity.getSystemService("vibrator_manager") as VibratorManager).defaultVibrator
                        } else {
                            jackpotDetailActivity.getSystemService("vibrator") as Vibrator
                        }
                        // Vibrates for 300 ms either way: with a one-shot effect at default
                        // amplitude on API 29 and above, and with the duration-only call below
                        // that.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            vibrator.vibrate(300L)
                        }
                        val winnings = jackpotData.winnings
                        // A refresh flag is set on the activity, and the points toast shows the
                        // jackpot's winnings.
                        jackpotDetailActivity.refreshPelvirenData = true
                        jackpotDetailActivity.binding.pointsToast.setRecyclerView(winnings)
                        jackpotDetailActivity.binding.pointsToast.show()
                    }
                }
            }
            25 -> {
                val missionActivity = target as MissionActivity
                // Needs a non-null milestone.
                val milestone = value as MissionsMilestone
                // Tooltip icon for the reached milestone progress
                val tooltipIcon: Int? = when (missionActivity.missionViewModel.progressLiveData.value) {
                    20 -> 2131231828
                    40 -> 2131231830
                    60 -> 2131231832
                    80 -> 2131231834
                    100 -> if (missionActivity.missionViewModel.isDaily || missionActivity.progressViewModelLazy.value.claimPeriod == "weekly") 2131231827 else if (missionActivity.progressViewModelLazy.value.claimPeriod == "monthly") 2131231825 else null
                    else -> null
                }
                val dialog = DialogConfig.build(title = milestone.title,
                    subtitle = milestone.description, winnings = milestone.winnings as? ArrayList<VipClaimReward>, icon = tooltipIcon,
                    isCancelable = true)
                // The sheet is cancelable, and its result callback is a MilestonePresenter.
                SheetContract.show(dialog, missionActivity.supportFragmentManager, MilestonePresenter())
            }
            26 -> {
                val missionsFragment = target as MissionsFragment
                // Needs a non-null Int. 0 maps to "weekly", 1 to "monthly", and any other value,
                // negatives included, to "ramadan".
                val position = value as Int
                missionsFragment.showMissionInfo(when (position) {
                    0 -> "weekly"
                    1 -> "monthly"
                    else -> "ramadan"
                })
                // The tour dialog is dismissed only for positions above 0.
                if (position > 0) {
                    missionsFragment.dismissTourDialog()
                }
            }
            27 -> {
                val missionListFragment = target as MissionListFragment
                // Needs a non-null ArrayList. The adapter takes this list as its items and is
                // fully refreshed.
                val treatClaimItems = value as ArrayList<TreatClaimItem>
                val adapter = missionListFragment.adapter
                adapter.items = treatClaimItems
                adapter.notifyDataSetChanged()
                // loadingMore is true exactly when the adapter shows as many items as the view
                // model has fetched. For example, 20 shown and 20 fetched gives true, while 19
                // shown and 20 fetched gives false.
                missionListFragment.loadingMore = missionListFragment.adapter.itemCount == missionListFragment.fragmentViewModel.fetchedCount
            }
            28 -> {
                val missionTabsFragment = target as MissionTabsFragment
                val missionsLanding = value as MissionsLanding
                // Each tab label is a fixed string plus the saved-treat count in parentheses. A
                // missing tab at either index is skipped.
                missionTabsFragment.mBinding.tab.getTabAt(0)?.text = missionTabsFragment.getString(2131953277) + " (" + missionsLanding.savedTreats.weekly + ")"
                missionTabsFragment.mBinding.tab.getTabAt(1)?.text = missionTabsFragment.getString(2131953205) + " (" + missionsLanding.savedTreats.monthly + ")"
            }
            else -> { // 29
                val missionsListFragment = target as MissionsListFragment
                // Needs a non-null Boolean. Only true selects the fragment's mission type in the
                // host view model, and a null missionType skips even that.
                val isLoading = value as Boolean
                if (isLoading) {
                    missionsListFragment.missionType?.let { missionType -> missionsListFragment.hostViewModel.selectType(missionType) }
                }
            }
        }
    }
}
