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
     * The type of target always matches the kind set beside it, because both are assigned only in
     * the constructors. The casts in onChanged rely on that pairing.
     */
    @JvmField
    val target: Any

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
     * Each branch casts value to the type its LiveData emits. A value of another type throws
     * ClassCastException, and the non-null casts (kinds 1, 10, 11, 12, 20, 24, 25, 26, 27, 28, 29)
     * also throw on null.
     */
    override fun onChanged(value: Any?) {
        // One placeholder drawable is shared by the image loads in several branches below.
        val placeholderRes = 2131231437
        when (kind) {
            0 -> {
                val b1 = target as SplashActivity
                val viewModel = b1.appViewModel
                // compareAndSet lets only the first change for this view model run the decrement,
                // however many times the observer fires. Without it, each repeat emission would
                // lower the pending request count again and post a smaller count.
                if (viewModel.isFetching.compareAndSet(false, true)) {
                    viewModel.decrementPendingCount()
                }
            }
            1 -> {
                val b1 = target as RatingDialogController
                val isRatingNeeded = value as Boolean
                if (isRatingNeeded) {
                    // A null setting counts as disabled.
                    val ratingEnabled = b1.ratingEnabled?.value as Boolean?
                    val isFeedbackDue = if (ratingEnabled ?: false) {
                        // Fails if the feedback manager has not been set up yet
                        FeedbackManager.instance
                        // With no stored time the default of 0 makes the gap the whole time since
                        // the epoch, so the first check is always due.
                        val lastFeedbackTime = PreferencesManager.getLong("IN_APP_FEEDBACK_TIME", 0L)
                        val now = Calendar.getInstance()
                        (abs(timeInSeconds(now) - lastFeedbackTime) / 3600).toInt() > 24
                    } else {
                        false
                    }
                    if (isFeedbackDue) {
                        val activity = b1.activity
                        if (activity != null) {
                            // Not cancelable, so the dialog closes only through its button.
                            val dialog = AlertDialogFragment.newInstance(
                                title = activity.getString(2131953117),
                                message = activity.getString(2131953043),
                                positiveButton = activity.getString(2131951762),
                                cancelable = false
                            )
                            // If the host is not an AppCompatActivity this returns from onChanged
                            // and the dialog is never shown.
                            val fragmentManager = (activity as? AppCompatActivity)?.supportFragmentManager ?: return
                            SheetContract.show(dialog, fragmentManager, RatingDialogResultListener(b1))
                        }
                    }
                }
            }
            2 -> {
                val b1 = target as ActiveCartFragment
                // A null mission response leaves the missions layout as it was.
                val b2 = value as BasketMissionResponse?
                if (b2 != null) {
                    (b1.binding as AbstractCheckoutBinding).missionsLayout.root.visibility = View.VISIBLE
                    // A null statusInfo or isComplete counts as not complete.
                    if (b2.statusInfo?.isComplete ?: false) {
                        val missionsLayout = (b1.binding as AbstractCheckoutBinding).missionsLayout
                        missionsLayout.lytComplete.visibility = View.VISIBLE
                        missionsLayout.lottieEarnTreats.visibility = View.GONE
                        missionsLayout.tvMissionTitle.text = b2.statusInfo?.title?.capitalizeFirst()
                        b2.statusInfo?.icon?.let { icon -> missionsLayout.ivMission.loadImageDefaults(icon, placeholderRes) }
                    }
                    else {
                        (b1.binding as AbstractCheckoutBinding).missionsLayout.lytComplete.visibility = View.GONE
                        (b1.binding as AbstractCheckoutBinding).missionsLayout.lottieEarnTreats.visibility = View.VISIBLE
                    }
                }
            }
            3 -> {
                val b1 = target as SavedCartFragment
                val b2 = value as Address?
                (b1.binding as CheckoutAppBarBinding).appBar.setDeliveryLocation((b2?.label ?: ""))
            }
            4 -> {
                val b1 = target as SavedCartListingFragment
                val xf = value as List<Basket>?
                if (xf.isNullOrEmpty()) {
                    b1.viewModel.loadingState.setValue(Constants.LoadingState.EMPTY)
                    b1.viewModel.isLoadingState.setValue(false)
                }
                else {
                    b1.viewModel.isLoadingState.setValue(true)
                    b1.viewModel.loadingState.setValue(Constants.LoadingState.SUCCESS)
                    // After the first non-empty list the adapter is reused and its contents
                    // replaced. Only the first such list creates and attaches it.
                    val a2 = b1.cartFactory
                    if (a2 != null) {
                        (a2.baskets as MutableList<Basket>).clear()
                        (a2.baskets as MutableList<Basket>).addAll(xf)
                        a2.notifyDataSetChanged()
                    }
                    else {
                        b1.cartFactory = BasketAdapter(xf.toMutableList(), CartItemClickReference(b1), ActivateItemRef(b1))
                        (b1.binding as RecyclerScreenBinding).recyclerView.adapter = b1.cartFactory
                    }
                }
            }
            5 -> {
                val b1 = target as CheckoutFragment
                val x1 = value as String?
                if (x1 != null) {
                    val model = b1.verticalViewModel
                    // A null value is ignored. The update runs in a coroutine from scopeOf(model),
                    // not on the observer's call.
                    scopeOf(model).launch {
                        model.updateBasketState(x1)
                    }
                }
            }
            6 -> {
                (value as CheckoutWidgetStep?)?.let { (target as CheckoutAppBar).setAppBarState(it) }
            }
            7 -> {
                (value as DiscountState?)?.let { (target as SavingsBarView).handleState(it) }
            }
            8 -> {
                val b1 = target as GoodieBagView
                val xf = value as GoodieBagViewState?
                if (xf != null) {
                    b1.visibility = View.VISIBLE
                    // g1 is the metadata for the next bag and o3 for the achieved one. Either is
                    // null when the lookup is unset or returns nothing, and the dependent images
                    // are then left as they are.
                    val g1 = b1.fetchGoodieBagMetaData?.invoke(xf.next?.slug) as GoodieBagInfo?
                    val o3 = b1.fetchGoodieBagMetaData?.invoke(xf.achieved?.slug) as GoodieBagInfo?
                    val next = xf.next
                    if (next != null) {
                        b1.binding.checkIV.visibility = View.GONE
                        val formattedPrice = FormatUtils.formatPrice(xf.remainingAmount.toLong())
                        val s1 = b1.context.getString(2131952935, formattedPrice)
                        b1.binding.nextGoodiBagTargetTV.setTextSafely(b1.context.getString(2131952298, s1, "\"" + g1?.color + "\"", next.name + " Bag"))
                    }
                    else {
                        b1.binding.checkIV.visibility = View.VISIBLE
                        b1.binding.nextGoodiBagTargetTV.setTextSafely(b1.context.getString(2131952292, "\"" + o3?.color + "\"", xf.achieved?.name + " Bag"))
                    }
                    b1.binding.progress.progress = xf.savingsPercent
                    // The achieved look (white, achieved bag's winnings) needs both no next bag
                    // and progress at exactly 100. With no next bag but progress below 100 the
                    // orange branch runs, and its rewards list is empty because next is null.
                    if (xf.next == null && xf.savingsPercent == 100) {
                        if (o3 != null) {
                            o3.imgClose?.let { x2 -> b1.binding.nextGoodieBagIV.loadImageDefaults(x2, placeholderRes) }
                        }
                        b1.binding.nextGoodieBagContainer.setBackgroundColor(b1.whiteColor)
                        b1.binding.progress.setIndicatorColor(b1.whiteColor)
                        b1.rewardsAdapter.rewards = xf.achieved?.winnings ?: emptyList()
                        b1.rewardsAdapter.notifyDataSetChanged()
                    }
                    else {
                        g1?.imgLocked?.let { x3 -> b1.binding.nextGoodieBagIV.loadImageDefaults(x3, placeholderRes) }
                        b1.binding.nextGoodieBagContainer.setBackgroundColor(b1.orangeColor)
                        b1.binding.progress.setIndicatorColor(b1.orangeColor)
                        b1.rewardsAdapter.rewards = xf.next?.winnings ?: emptyList()
                        b1.rewardsAdapter.notifyDataSetChanged()
                    }
                    // Same condition as above, so the message and the achieved image always switch
                    // together with the colours.
                    if (xf.next == null && xf.savingsPercent == 100) {
                        b1.binding.achievedGoodiBagIV.visibility = View.GONE
                        b1.binding.currentGoodiBagAchievementMessageTV.text = b1.context.getString(2131952293)
                    }
                    else {
                        b1.binding.achievedGoodiBagIV.visibility = View.VISIBLE
                        if (o3 != null) {
                            b1.binding.achievedGoodiBagIV.loadImageDefaults(o3.imgClose, placeholderRes)
                        }
                        b1.binding.currentGoodiBagAchievementMessageTV.setTextSafely(b1.context.getString(2131952294, "\"" + o3?.color + "\"", xf.achieved?.name + " Bag"))
                    }
                }
                else {
                    // A null state hides the whole view.
                    b1.visibility = View.GONE
                }
            }
            9 -> {
                val b1 = target as AnnualContestFragment
                val a1 = value as AnnualContestResponse?
                if (a1 != null) {
                    b1.binding.competitionBanner.root.visibility = View.VISIBLE
                    // A null hasPreviousCompetition hides the medal.
                    b1.binding.competitionBanner.ivMedal.visibility = if (a1.hasPreviousCompetition ?: false) View.VISIBLE else View.GONE
                    val timer = b1.binding.competitionBanner.tvTimer
                    // A missing cut-off time becomes 0.
                    val cutOffTime = a1.cutOffTime ?: 0L
                    // The formatter and finish listener are attached before the remaining time is
                    // set, so both are in place when the countdown starts.
                    timer.observeLifecycle(b1.lifecycle)
                    timer.setTextFormatter(CountdownFormatter(b1))
                    timer.setTimeFinishListener(TimerDateUpdater(timer, cutOffTime, b1))
                    timer.setTimeRemaining(cutOffTime)
                    val summary = a1.rewardSummary
                    val banner = b1.binding.competitionBanner
                    banner.root.visibility = View.VISIBLE
                    banner.tvTargetDesc.text = summary.targetDesc
                    banner.tvPrizeDesc.text = summary.prizeDesc
                    banner.ivCompetitionPrize.loadImageDefaults(summary.imageUrl, placeholderRes)
                    banner.btnAction.text = summary.actionButtonTitle
                    banner.btnAction.setOnClickListener(ActionClickListener(summary.actionDeepLink, b1))
                    banner.btnAction.startAnimation(AnimationUtils.loadAnimation(b1.requireContext(), com.app.dravano.R.anim.button_pulse))
                    val loggedUser = a1.loggedUser
                    if (loggedUser != null) {
                        val userLayout = b1.binding.iconGrid
                        userLayout.root.visibility = View.VISIBLE
                        userLayout.tvRank.text = loggedUser.rank.toString()
                        userLayout.tvUserName.text = b1.getString(2131952723, loggedUser.userName)
                        userLayout.tvOrderAmount.text = loggedUser.stats?.let { stats -> FormatUtils.formatCompactNumber(stats.orderAmount.toLong(), true) }
                        userLayout.tvOrderCount.text = loggedUser.stats?.let { stats -> FormatUtils.formatCompactNumber(stats.orderCount.toLong(), true) }
                        userLayout.tvReferralCount.text = loggedUser.stats?.let { stats -> FormatUtils.formatCompactNumber(stats.referralCount.toLong(), true) }
                        userLayout.tvEarnings.text = loggedUser.earnings?.let { earnings -> FormatUtils.formatCompactNumber(earnings.toLong(), true, 99999, true) }
                        // The reward image and the currency layout are mutually exclusive. The
                        // image shows when the user has no winnings, the currency layout when they
                        // do.
                        val hasNoWinnings = loggedUser.winnings == null
                        userLayout.ivUserReward.visibility = if (hasNoWinnings) View.VISIBLE else View.GONE
                        userLayout.userCurrencyLyt.root.visibility = if (!hasNoWinnings) View.VISIBLE else View.GONE
                        // Each stat's info icon and value share one index: 2 for order amount, 3
                        // for order count, 4 for referral count.
                        userLayout.ivOrderAmountInfo.setOnClickListener(ReferralClickListener(b1, 2))
                        userLayout.tvOrderAmount.setOnClickListener(ReferralFragmentClickListener(b1, 2))
                        userLayout.ivOrderCountInfo.setOnClickListener(ReferralClickListener(b1, 3))
                        userLayout.tvOrderCount.setOnClickListener(ReferralFragmentClickListener(b1, 3))
                        userLayout.ivReferralCountInfo.setOnClickListener(ReferralClickListener(b1, 4))
                        userLayout.tvReferralCount.setOnClickListener(ReferralFragmentClickListener(b1, 4))
                        if (hasNoWinnings) {
                            // With no reward image the loader receives an empty string.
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
                        b1.binding.iconGrid.root.visibility = View.GONE
                    }
                    val listing = a1.listing
                    // A null listing is treated as empty and shows the empty state.
                    if (listing.isNullOrEmpty()) {
                        b1.binding.group.visibility = View.GONE
                        b1.binding.leaderboardEmpty.root.visibility = View.VISIBLE
                    }
                    else {
                        val first = listing.firstOrNull()
                        // This branch only ever makes the reward header visible and nothing here
                        // hides it again. It depends only on the first entry having winnings or
                        // competition rewards.
                        if (first != null && (first.winnings != null || first.competitionRewards != null)) {
                            b1.binding.fourthText.visibility = View.VISIBLE
                        }
                        b1.binding.group.visibility = View.VISIBLE
                        b1.binding.recyclerView.adapter = ReferralLeaderboardAdapter(
                            listing,
                            IconClickReference(b1),
                            true
                        )
                    }
                }
            }
            10 -> {
                val b1 = target as DonationsFragment
                val c1 = value as CharitiesList
                c1.image?.let { x1 -> b1.binding.ivBanner.loadImageDefaults(x1, placeholderRes) }
                b1.binding.tvDescription.text = c1.description
                b1.binding.tvTotalCharities.text = FormatUtils.formatPriceString(c1.totalCharities.toString())
                // With no charities list the adapter keeps its previous items.
                c1.charities?.let { xf ->
                    val adapter = b1.adapter
                    adapter.charitiesList.clear()
                    adapter.charitiesList.addAll(xf)
                    adapter.notifyDataSetChanged()
                }
            }
            11 -> {
                val b1 = target as DonationInfoSheet
                val d1 = value as MyDonations
                b1.binding.emptyState.logoView.loadImageDefaults(CurrencyMetaInfo.getImageValue("paw_points"), placeholderRes)
                b1.binding.emptyState.titleView.text = d1.donatedPointsTotal?.let { points -> FormatUtils.formatCompactNumber(points.toLong()) }
                // The total passes through Double before Long, so any fraction is dropped (1234.9
                // becomes 1234). A missing total, or a null from the formatter, shows "0".
                val rupeesTotal = d1.donatedRupeesTotal?.let { rupees -> FormatUtils.formatCompactNumber(rupees.toDouble().toLong()) ?: "0" } ?: "0"
                b1.binding.emptyState.subtitleView.text = b1.getString(2131952935, rupeesTotal)
                d1.charities?.let {
                    b1.binding.recyclerView.adapter = MyDonationsAdapter(it)
                    // Minimum sheet height as a share of the screen, growing with the number of
                    // charities. For example, 3 charities on a 2,000 px screen give 1,500 px. An
                    // empty list falls into else and gets 0.9.
                    val s2 = when (it.size) {
                        1 -> 0.5
                        2 -> 0.6
                        3 -> 0.75
                        4 -> 0.85
                        else -> 0.9
                    }
                    b1.binding.rootView.setMinHeight((b1.resources.displayMetrics.heightPixels * s2).toInt())
                }
            }
            12 -> {
                val b1 = target as ChestsFragment
                val o1 = value as Collection<com.app.dravano.pelviren.data.model.response.ChestList>
                // The adapter is refilled even when the list is empty, so stale chests are always
                // cleared.
                val adapter = b1.chestsAdapter
                adapter.chestListList.clear()
                adapter.chestListList.addAll(o1)
                adapter.notifyDataSetChanged()
                if (!o1.isEmpty()) {
                    val type = PelviRenTourType.CHESTS
                    val c1 = b1.walletViewModel.getTour(type)
                    // The tour starts only when tour data exists and that tour is not already
                    // complete. An empty chest list never starts it.
                    if (c1 != null && !b1.walletViewModel.isTourComplete(type)) {
                        b1.walletViewModel.startTour(type)
                        b1.chestsViewModel.markTutorialShown(type.name)
                        val dialog = TourDialogFragment()
                        dialog.onVipClaimDialogDismiss = {}
                        val bundle = Bundle()
                        bundle.putParcelable("TOUR_DATA", c1)
                        bundle.putBoolean("HIDE_BACKGROUND", true)
                        bundle.putBoolean("HIGHLIGHT_MSG_BOX", true)
                        // The tour opens at its first step.
                        bundle.putInt("STEP_INDEX", 0)
                        dialog.arguments = bundle
                        b1.chestsViewModel.hasPendingTour = true
                        b1.progressDialog = dialog
                        val layout = b1.mBinding.root as ConstraintLayout
                        dialog.showIfNotAdded(layout, b1.childFragmentManager)
                    }
                }
            }
            13 -> {
                val b1 = target as ChestClaimFragment
                val r1 = value as ClaimGameRewardResponse?
                if (r1 != null) {
                    // A non-null claim result completes the chests tour and switches the screen to
                    // its claimed state. A null result changes nothing.
                    b1.tourViewModel.completeTour(PelviRenTourType.CHESTS)
                    b1.chestAnimation?.cancel()
                    b1.mBinding.includedBinding.root.visibility = View.GONE
                    b1.mBinding.subtitleText.visibility = View.GONE
                    b1.mBinding.tvCongratulations.visibility = View.VISIBLE
                    b1.mBinding.actionButton.visibility = View.VISIBLE
                    b1.mBinding.tvWinAdded.visibility = View.VISIBLE
                    b1.mBinding.secondLottie.playAnimation()
                    // Removing the click listener stops further taps on the chest after the claim.
                    b1.mBinding.secondLottie.setOnClickListener(null)
                }
            }
            14 -> {
                val b1 = target as CompetitionFragment
                val s2 = value as SingleEvent<*>?
                if (s2 != null) {
                    // An event whose content is null shows nothing.
                    val n1 = s2.content as NetworkErrorResponse?
                    if (n1 != null) {
                        val dialog = MessageDialogFragment.newInstance(
                            b1.getString(2131953278),
                            n1.message ?: b1.getString(2131952994),
                            false,
                            2131231418,
                            positiveText = b1.getString(2131952762)
                        )
                        SheetContract.show(dialog, b1.childFragmentManager, CompetitionDismissListener(b1))
                        // Null is passed to errorEvent once the dialog is up. A null event
                        // reaching this observer does nothing, so no second dialog follows.
                        b1.viewModel.errorEvent.setValue(null)
                    }
                }
            }
            15 -> {
                val b1 = target as ReferralContestHistoryFragment
                val months = value as ReferralContestMonths?
                if (months != null) {
                    // Title is the month name followed by the contest year, separated by one
                    // space.
                    b1.binding.titleText.text = months.name + " " + b1.viewModel.getContestYear()
                    val viewModel = b1.viewModel
                    val id = months.id
                    // The id is read before launch, so the coroutine uses the month that triggered
                    // this change.
                    scopeOf(viewModel).launch {
                        viewModel.fetchCompetitionListing(id)
                    }
                }
            }
            16 -> {
                val b1 = target as LandaTroActivity
                val a1 = value as Collection<*>?
                if (!a1.isNullOrEmpty()) {
                    b1.replaceFragmentWithDefaults(b1.binding.fragmentContainer.id, PelviRenTourFragment())
                }
            }
            17 -> {
                val b1 = target as DiscountCenterActivity
                val b2 = value as Basket?
                val intent = Intent().putExtra("BASKET", b2)
                intent.putExtra("SOURCE", b1.viewModel.source)
                b1.setResult(Activity.RESULT_OK, intent)
                b1.finish()
            }
            18 -> {
                val b1 = target as app.discount.TourDialogFragment
                val v1 = value as VouchersData?
                if (v1 != null) {
                    // The banner is loaded only for a valid URL. Otherwise the current image
                    // stays.
                    v1.banner?.takeIf { URLUtil.isValidUrl(it) }?.let { s1 ->
                        b1.binding.ivBanner.loadImageDefaults(s1, 2131230932)
                    }
                    val fragment = VoucherListFragment()
                    val bundle = Bundle()
                    // Opens the voucher list with IS_TO_USE_VOUCHER set to false.
                    bundle.putBoolean("IS_TO_USE_VOUCHER", false)
                    fragment.arguments = bundle
                    b1.replaceFragment(fragment, b1.binding.fragmentContainer.id)
                }
            }
            19 -> {
                val b1 = target as ScratchAndWinActivity
                // The emitted value is ignored. Any change sets RESULT_OK and swaps in a fresh
                // BaseFragment.
                b1.setResult(Activity.RESULT_OK)
                b1.replaceFragmentWithDefaults(2131362675, BaseFragment(), BaseFragment::class.java.simpleName)
            }
            20 -> {
                val b1 = target as GameMainPageFragment
                val s2 = value as GameMainPageResponse
                val meta = s2.meta
                // The root is made INVISIBLE, so it keeps its layout space. Nothing in this branch
                // makes it visible again.
                b1.mBinding.rootView.visibility = View.INVISIBLE
                if (meta != null) {
                    b1.mBinding.imgBg.loadImageWithListener(meta.background, null, glideRequestListener = b1)
                    b1.mBinding.imgGamePlay.loadImageWithListener(meta.playIcon, null, glideRequestListener = b1)
                    b1.mBinding.imgGameLogo.loadImageWithListener(meta.logo, null, glideRequestListener = b1)
                    // A null isRank leaves the ranks icon and best-score layout visibility as they
                    // were.
                    meta.isRank?.let { isRank ->
                        b1.mBinding.imgRanks.visibility = if (isRank) View.VISIBLE else View.GONE
                        b1.mBinding.layoutBestScore.visibility = if (!isRank) View.VISIBLE else View.GONE
                        if (isRank) {
                            meta.rankIcon?.let { rankIcon -> b1.mBinding.imgRanks.loadImageWithListener(rankIcon, null, glideRequestListener = b1) }
                        }
                    }
                    // Ranks is enabled only when isFirstPlay is true. False also dims it to half
                    // opacity, and a null isFirstPlay leaves both unchanged.
                    meta.isFirstPlay?.let { firstPlay ->
                        if (!firstPlay) {
                            b1.mBinding.imgRanks.alpha = 0.5f
                        }
                        b1.mBinding.imgRanks.isEnabled = firstPlay
                    }
                    b1.mBinding.imgRanks.setOnClickListener(RanksClickListener(b1))
                }
                b1.mBinding.tvDescription.text = s2.description
                s2.bestScore?.let { bestScore ->
                    val score = bestScore.toInt()
                    // toInt truncates the score. A score of 0 hides the description label and
                    // leaves the score text unchanged.
                    if (score != 0) {
                        b1.mBinding.tvBestScore.text = score.toString()
                    }
                    else {
                        b1.mBinding.tvBestScoreDesc.visibility = View.GONE
                    }
                }
                b1.mBinding.ivCurrencyToken.loadImageDefaults(b1.viewModel.formatDisplay(s2.price?.currencyCode))
                s2.price?.let { price -> b1.mBinding.tvPrice.text = price.getPoints() }
                b1.mBinding.imgGamePlay.setOnClickListener(ActionClickListener(b1, s2)) // pays and opens a session, then the game screen (NAVIGATE_TO_PLAY_GAME_SCREEN)
                s2.meta?.config?.let { config ->
                    if (config.primaryTextColor?.isValidColor() == true) {
                        b1.mBinding.tvDescription.setTextColor(Color.parseColor(config.primaryTextColor))
                        b1.mBinding.tvPrice.setTextColor(Color.parseColor(config.primaryTextColor))
                        b1.mBinding.tvBestScoreDesc.setTextColor(Color.parseColor(config.primaryTextColor))
                        if (config.secondaryTextColor?.isValidColor() == true) {
                            b1.mBinding.tvBestScore.setTextColor(Color.parseColor(config.secondaryTextColor))
                        }
                    }
                    // A null or false blackTheme tints the back icon white.
                    b1.mBinding.ivBack.setColorFilter(if (config.blackTheme == true) Color.BLACK else Color.WHITE, PorterDuff.Mode.SRC_IN)
                }
            }
            21 -> {
                val b1 = target as GameWebPageFragment
                val g1 = value as GameScoreResponse?
                if (g1 != null) {
                    val dialog = WinningsDialog()
                    val bundle = Bundle()
                    bundle.putParcelable("ARG_SHOW_WINNINGS", g1)
                    dialog.arguments = bundle
                    dialog.show(b1.childFragmentManager, WinningsDialog::class.simpleName)
                }
            }
            22 -> {
                val b1 = target as BackPressFragment
                val xf = value as List<com.app.dravano.v2.models.Banner>?
                val hasBanners = !xf.isNullOrEmpty()
                if (hasBanners) {
                    b1.bannerAdapter.banners = xf
                    b1.bannerAdapter.notifyDataSetChanged()
                    if (b1.binding.pager.adapter !== b1.bannerAdapter) {
                        b1.binding.pager.registerOnPageChangeCallback(b1.pageChangeListener)
                        b1.binding.pager.adapter = b1.bannerAdapter
                        TabLayoutMediator(b1.binding.tabs, b1.binding.pager) { _, _ -> }.attach()
                    }
                }
                b1.binding.pager.visibility = if (hasBanners) View.VISIBLE else View.GONE
                // Page indicators only make sense for two or more banners
                b1.binding.tabs.visibility = if (xf != null && xf.size >= 2) View.VISIBLE else View.GONE
            }
            23 -> {
                val b1 = target as BaseFragment
                val r1 = value as Boolean?
                if (r1 == true) {
                    b1.mBinding.scratchedViews.visibility = View.VISIBLE
                    b1.mBinding.tvScratchToWIn.visibility = View.GONE
                    val viewModel = b1.viewModel
                    val now = viewModel.playGameNow.value
                    if (now != null) {
                        val reward = ClaimGameReward(now.id)
                        viewModel.coroutineScope.launch {
                            viewModel.claimGameReward(reward)
                        }
                    }
                }
            }
            24 -> {
                val b1 = target as JackpotDetailActivity
                val isCoinsDonated = value as Boolean
                val currency = b1.jackpotData?.winnings?.firstOrNull()
                // The event is logged for both outcomes. With no first winning, the amount is
                // logged as the text "null".
                b1.viewModel.logFeedJackpotEvent(isCoinsDonated, currency?.amount.toString())
                if (isCoinsDonated) {
                    // Without jackpot data no coin animation, sound or vibration runs, even when
                    // coins were donated.
                    val x1 = b1.jackpotData
                    if (x1 != null) {
                        b1.binding.animation.visibility = View.VISIBLE
                        b1.binding.animation.playAnimation()
                        val player = MediaPlayer.create(b1, 2131886118)
                        player.setOnCompletionListener(PlayerCompletionListener(player))
                        player.start()
                        // From API 31 the vibrator is obtained through VibratorManager. Older
                        // versions use the vibrator service directly.
                        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            (b1.getSystemService("vibrator_manager") as VibratorManager).defaultVibrator
                        } else {
                            b1.getSystemService("vibrator") as Vibrator
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // -1 is VibrationEffect.DEFAULT_AMPLITUDE. Below API 29 the
                            // duration-only overload is used.
                            vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            vibrator.vibrate(300L)
                        }
                        val winnings = x1.winnings
                        b1.refreshPelvirenData = true
                        b1.binding.pointsToast.setRecyclerView(winnings)
                        b1.binding.pointsToast.show()
                    }
                }
            }
            25 -> {
                val b1 = target as MissionActivity
                val o1 = value as MissionsMilestone
                // Tooltip icon for the reached milestone progress
                val o2: Int? = when (b1.missionViewModel.progressLiveData.value) {
                    20 -> 2131231828
                    40 -> 2131231830
                    60 -> 2131231832
                    80 -> 2131231834
                    100 -> if (b1.missionViewModel.isDaily || b1.progressViewModelLazy.value.claimPeriod == "weekly") 2131231827 else if (b1.progressViewModelLazy.value.claimPeriod == "monthly") 2131231825 else null
                    else -> null
                }
                val dialog = DialogConfig.build(title = o1.title,
                    subtitle = o1.description, winnings = o1.winnings as? ArrayList<VipClaimReward>, icon = o2,
                    isCancelable = true)
                SheetContract.show(dialog, b1.supportFragmentManager, MilestonePresenter())
            }
            26 -> {
                val b1 = target as MissionsFragment
                val position = value as Int
                // Position 0 maps to weekly and 1 to monthly. Every other position, including
                // negative ones, maps to ramadan.
                b1.showMissionInfo(when (position) {
                    0 -> "weekly"
                    1 -> "monthly"
                    else -> "ramadan"
                })
                // Selecting any tab other than the first dismisses the tour dialog.
                if (position > 0) {
                    b1.dismissTourDialog()
                }
            }
            27 -> {
                val b1 = target as MissionListFragment
                val o1 = value as ArrayList<TreatClaimItem>
                val adapter = b1.adapter
                adapter.items = o1
                adapter.notifyDataSetChanged()
                // loadingMore becomes true exactly when the item count equals pageCount.
                b1.loadingMore = b1.adapter.itemCount == b1.fragmentViewModel.fetchedCount
            }
            28 -> {
                val b1 = target as MissionTabsFragment
                val t1 = value as MissionsLanding
                // Each tab label gets its saved count in brackets, for example "label (3)".
                b1.mBinding.tab.getTabAt(0)?.text = b1.getString(2131953277) + " (" + t1.savedTreats.weekly + ")"
                b1.mBinding.tab.getTabAt(1)?.text = b1.getString(2131953205) + " (" + t1.savedTreats.monthly + ")"
            }
            else -> { // 29
                val b1 = target as MissionsListFragment
                val xf = value as Boolean
                if (xf) {
                    // Acts only on true with a non-null missionType.
                    b1.missionType?.let { x1 -> b1.hostViewModel.selectType(x1) }
                }
            }
        }
    }
}
