package app.bracket2

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.binding.view.AppNavigator
import app.dairy.history.CyvoLiaFragment
import app.dialog.TimeSlotDialog
import app.dialog.UnitPickerDialog
import app.fantasy.prediction.ActionLeaderBoardToRewards
import app.festival2.FestivalFragment
import app.festival2.TimeSelectionFragment
import app.gift.listing.GiftProductBottomSheet
import app.loyalty.referral2.SendReferralMessageAction
import app.loyalty.rewards.MyReferralsListFragment
import app.loyalty.rewards.MyReferralsShareFragment
import app.loyalty.rewards.ReferralDetailsSheet
import app.loyalty.rewards.ReferralListFragment
import app.loyalty.rewards.StreakFragment
import app.rewards.claim.ReferralInfoDialog
import app.rewards.claim.ReferralMessageDialog
import app.rewards.claim.ReferralShareDialog
import app.subscription.SubscriptionDetailFragment
import calendar.dairy.DairyCalendarFragment
import com.app.dravano.fantasy.presentation.fragments.FantasyLeaderBoardFragment
import com.app.dravano.loyalty.model.ReferralMessageRequest
import com.app.dravano.loyalty.ui.fragment.MyReferralsFragment
import com.app.dravano.milkVertical.ui.manageSubscription.activity.DairySubscriptionActivity
import dravora.DairyDetailFragment
import festival.view.FestivalDaysFragment
import kotlinx.coroutines.launch
import subscription.SubscriptionAttribute

/**
 * Shared click listener for close, cancel, confirm and retry actions; [type] selects which
 * owner's action runs for [target]. Retry listeners are handed to ScreenInfo, which calls them
 * from its action button after a failed load.
 */
class DialogActionDispatcher private constructor(
    @JvmField val type: Int,
    @JvmField val target: Any
) : View.OnClickListener {

    /**
     * Each public constructor fixes the type code that onClick switches on, so a code must match
     * its branch below.
     */
    constructor(target: FestivalDaysFragment) : this(0, target)
    constructor(target: UnitPickerDialog) : this(1, target)
    constructor(target: TimeSlotDialog) : this(2, target)
    constructor(target: GiftProductBottomSheet) : this(3, target)
    constructor(target: CyvoLiaFragment) : this(4, target)
    constructor(target: SubscriptionAttribute) : this(5, target)
    constructor(target: FantasyLeaderBoardFragment) : this(6, target)
    constructor(target: ReferralMessageDialog) : this(7, target)
    constructor(target: ReferralInfoDialog) : this(8, target)
    constructor(target: ReferralShareDialog) : this(9, target)
    constructor(target: ReferralListFragment) : this(10, target)
    constructor(target: MyReferralsListFragment) : this(11, target)
    constructor(target: StreakFragment) : this(12, target)
    constructor(sheet: ReferralDetailsSheet) : this(13, sheet)
    constructor(target: MyReferralsShareFragment) : this(14, target)
    constructor(target: TimeSelectionFragment) : this(15, target)
    constructor(target: FestivalFragment) : this(16, target)
    constructor(target: SubscriptionDetailFragment) : this(17, target)
    constructor(target: DairyDetailFragment) : this(18, target)
    constructor(target: MyReferralsFragment) : this(19, target)
    constructor(target: DairySubscriptionActivity) : this(20, target)
    constructor(target: DairyCalendarFragment) : this(21, target)

    override fun onClick(v: View) {
        when (type) {
            // Close images and cancel texts of the sheets and dialogs
            0 -> (target as FestivalDaysFragment).dismiss()
            1 -> (target as UnitPickerDialog).dismissAllowingStateLoss()
            2 -> (target as TimeSlotDialog).dismissAllowingStateLoss()
            3 -> (target as GiftProductBottomSheet).dismiss()
            // The history loads once, when its view model is created, so retry leaves the screen.
            4 -> (target as CyvoLiaFragment).activity?.onBackPressed()
            5 -> {
                val attribute = target as SubscriptionAttribute
                attribute.action?.invoke(attribute)
            }
            6 -> {
                // Leaderboards other than the tournament one open the rewards of their match.
                val fragment = target as FantasyLeaderBoardFragment
                val data = fragment.leaderboardViewModel.leaderboardState.value
                fragment.findNavController().navigate(
                    ActionLeaderBoardToRewards("", "", data?.matchRewardsLink ?: "", false)
                )
            }
            7 -> {
                // The button is enabled only after a message is selected.
                val dialog = target as ReferralMessageDialog
                val viewModel = dialog.viewModel
                val message = viewModel.selectedMessage ?: return
                val userId = dialog.referralUserId ?: return
                viewModel.viewModelScope.launch {
                    SendReferralMessageAction(viewModel, ReferralMessageRequest(userId, message.id)).invoke(this)
                }
            }
            8 -> (target as ReferralInfoDialog).dismiss()
            9 -> (target as ReferralShareDialog).loadScreenData()
            // Retry repeats the initial load of each screen.
            10 -> (target as ReferralListFragment).referralViewModel.fetchStreaks(false)
            11 -> (target as MyReferralsListFragment).activity?.onBackPressed()
            12 -> (target as StreakFragment).streakViewModel.fetchStreaks(isStreak = true)
            13 -> (target as ReferralDetailsSheet).dismiss()
            14 -> {
                val fragment = target as MyReferralsShareFragment
                AppNavigator.getInstance().openReferral(fragment.requireContext(), null)
            }
            15 -> (target as TimeSelectionFragment).viewModel.addToCart(false)
            16 -> (target as FestivalFragment).activity?.onBackPressed()
            // The details come in the arguments and are not loaded again, so retry leaves.
            17 -> (target as SubscriptionDetailFragment).activity?.onBackPressed()
            18 -> (target as DairyDetailFragment).viewModel.subscribe()
            // A new data source loads the referrals from the first page again.
            19 -> (target as MyReferralsFragment).viewModel.pagedReferrals.value?.dataSource?.invalidate()
            20 -> (target as DairySubscriptionActivity).subscriptionViewModel.fetchSubscription()
            else -> {
                // The month before currentMonth is passed to the calendar view.
                val fragment = target as DairyCalendarFragment
                fragment.binding.calendarView.smoothScrollToMonth(fragment.viewModel.currentMonth.minusMonths(1))
            }
        }
    }
}
