/*
 * Routes view clicks for many screens through one listener: each public constructor pairs its
 * target with a fixed type code, and onClick switches on that code, casts the target back to the
 * matching class and runs that screen's action. The actions fall into a few kinds: reloading data
 * through the target's view model (several inside a coroutine on the view model's scope),
 * dismissing a dialog or navigating back, opening another screen or dialog, and forwarding to a
 * callback the target exposes. Because the main constructor is private, only the public
 * constructors pair a code with a target, so every cast in onClick matches its code.
 */
package app.games.ui2

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.gift.listing.CheckoutFragment
import app.gift.viewmodel.PartnersLoader
import app.festival2.FestivalFragment
import app.pelviren.tour5.PelviRenLandingFragment
import com.app.dravano.pelviren.data.model.common.ReferralContestMonths
import com.app.dravano.fantasy.presentation.fragments.BracketPredictionFragment
import com.app.dravano.fantasy.presentation.fragments.FantasyLeaderBoardFragment
import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment
import app.fantasy.bracket.BracketPredictionLoader
import com.app.dravano.fantasy.presentation.fragments.MatchPredictionFragment
import com.app.dravano.fantasy.presentation.views.FantasyToolBar
import com.app.dravano.festival.ui.FestivalVerticalActivity
import com.app.dravano.loyalty.ReferralCalculatorFragment
import com.app.dravano.loyalty.ui.activity.ReferralActivity
import com.app.dravano.loyalty.ui.fragment.MyReferralsFragment
import com.app.dravano.utils.AppDeepLink
import referral.InfoSheetFragment
import app.viewmodel2.SingleEvent
import fantasy.FantasyActionEvent
import app.festival2.FestivalAdapter
import kotlinx.coroutines.launch
import app.pelviren.missions.MissionsFragment
import app.checkout.NavControllerHelper
import app.binding.view.AppNavigator
import app.bracket2.FantasyOnBoardingFragment
import app.bracket2.FireballsInfoDialogFragment
import app.loyalty.adapters.ReferralDetailAdapter
import app.rewards.claim.ReferralInfoDialog
import app.rewards.claim.ReferralMessageDialog
import app.rewards.claim.ReferralShareDialog
import app.rewards.claim.RewardClaimDialog
import app.loyalty.rewards.MyReferralsDialog
import app.loyalty.rewards.MyReferralsListFragment
import app.loyalty.rewards.MyReferralsShareFragment
import app.loyalty.rewards.StreakFragment
import app.loyalty.referral2.LoyaltyRewardsFragment
import app.dravano.requests.SessionManager
import app.pelviren.tour3.PelviRenTourManager
import scopes.ViewModelScopes
import app.pelviren.tour.ReferralStatusFragment
import app.pelviren.tour.VipLevelDialog

class ClickListener private constructor(val type: Int, val target: Any) : View.OnClickListener {
	override fun onClick(v: View?) {
		// Codes run from 0 to 29. Code 29, set only by the StreakFragment constructor, is the only
		// code that reaches the else branch.
		when (type) {
			0 -> {
				val fragment = target as SavedTreatsFragment
				// Passes the adapter's current row count to loadClaimListing. LiveDataObserver's
				// list branch appends incoming lists to the existing rows instead of replacing
				// them.
				fragment.viewModel.loadClaimListing(fragment.adapter.itemCount)
			}
			1 -> {
				val fragment = target as BaseFragment
				// If the fragment is detached, activity is null and the click does nothing.
				fragment.activity?.onBackPressed()
			}
			2 -> {
				val fragment = target as MissionsFragment
				val viewModel = fragment.viewModel
				// The one isDaily flag picks both the mission type sent to fetchLandingData and
				// the section shown, so the request and the visible list match.
				val missionType = if (fragment.viewModel.isDaily) "daily" else "ramadan"
				viewModel.fetchLandingData(missionType)
				if (fragment.viewModel.isDaily) {
					fragment.showDailyMissions()
				} else {
					fragment.showDefaultMissions()
				}
			}
			3 -> {
				val sheet = target as InfoSheetFragment
				val monthName = sheet.title
				// With no title, nothing is posted, but the sheet is still dismissed below.
				if (monthName != null) {
					val viewModel = sheet.viewModel
					var selectedMonth: ReferralContestMonths? = null
					val response = viewModel.contestDatesResponse.value
					if (response != null) {
						val months = response.months
						if (months != null) {
							// Takes the first month whose name equals the sheet's title. If the
							// response, its months or a match is missing, selectedMonth stays null
							// and null is posted.
							selectedMonth = months.firstOrNull { it.name == monthName }
						}
					}
					// contestMonths is exposed as read-only LiveData, and the cast reaches its
					// mutable form. postValue hands the value to the main thread later, so
					// observers see the month after this click has returned.
					@Suppress("UNCHECKED_CAST")
					(viewModel.contestMonths as MutableLiveData<Any?>).postValue(selectedMonth)
				}
				sheet.dismiss()
			}
			4 -> {
				val fragment = target as ReferralStatusFragment
				val level = fragment.viewModel.level
				val bundle = Bundle()
				// Shifts a positive level down by one: level 3 is passed as 2, while 0 stays 0, so
				// the argument never goes negative.
				bundle.putInt("ARG_VIP_LEVEL", if (level > 0) level - 1 else level)
				val dialog = VipLevelDialog()
				dialog.arguments = bundle
				dialog.show(fragment.childFragmentManager, null)
			}
			5 -> {
				val fragment = target as PelviRenLandingFragment
				// The skip is recorded before the analytics lookup, so a missing AnalyticsTracker
				// throws after the tour is already marked skipped and before the dialog is
				// dismissed.
				PelviRenTourManager.markTourSkipped()
				val tracker = AnalyticsTracker.instance
					?: throw IllegalStateException("EventsManager must be initialized on app start")
				tracker.logEvent("PelviRen_Tour_Home_Skip", Bundle())
				fragment.dismiss()
			}
			6 -> {
				val fragment = target as FantasyOnBoardingFragment
				// On the last page the button closes the onboarding. Otherwise it moves the pager
				// forward one page with a smooth scroll, for example from page 1 to page 2.
				if (fragment.isLastPage()) {
					fragment.dismiss()
				} else if (!fragment.isLastPage()) {
					val nextPage = fragment.binding.viewPager.currentItem + 1
					fragment.binding.viewPager.setCurrentItem(nextPage, true)
				}
			}
			7 -> {
				val dialog = target as FireballsInfoDialogFragment
				dialog.dismiss()
			}
			8 -> {
				val fragment = target as BracketPredictionFragment
				val model = fragment.bracketViewModel
				// The bracket load runs in a coroutine on the scope that ViewModelScopes gives for
				// the view model, so the click returns at once.
				ViewModelScopes.viewModelScope(model).launch { BracketPredictionLoader(model).load() }
			}
			9 -> {
				val fragment = target as FantasyLeaderBoardFragment
				// Leaves the leaderboard by moving up the navigation graph, rather than through
				// the activity's back handling as code 1 does.
				NavControllerHelper.findNavController(fragment).navigateUp()
			}
			10 -> {
				val fragment = target as FantasyMainFragment
				fragment.matchesViewModel.loadTournament(true)
			}
			11 -> {
				val fragment = target as MatchPredictionFragment
				// Reloads predictions for the match id carried in the fragment's navigation
				// arguments.
				fragment.viewModel.loadPredictions(fragment.navArgs.matchId)
			}
			12 -> {
				val toolBar = target as FantasyToolBar
				// The toolbar only reports a Back event to whoever set onActionClick. With no
				// handler set, the click is ignored.
				toolBar.onActionClick?.invoke(FantasyActionEvent.Back)
			}
			13 -> {
				val fragment = target as FestivalFragment
				val viewModel = fragment.viewModel
				val category = viewModel.selectedCategory
				// The analytics event is logged only when a category is selected and the detail
				// response has arrived. The navigation event below is set either way.
				if (category != null) {
					val response = viewModel.detailResponse.value
					if (response != null) {
						val partnerId = response.partnerId
						val tracker = AnalyticsTracker.instance
							?: throw IllegalStateException("EventsManager must be initialized on app start")
						val id = category.id
						val name = category.name
						val price = category.price
						val quantity = category.quantity
						val bundle = Bundle()
						bundle.putInt("Product_ID", id)
						bundle.putString("Product_Name", name)
						bundle.putInt("Partner_Id", partnerId)
						bundle.putLong("Product_Price", price)
						bundle.putInt("Product_Quantity", quantity)
						tracker.logEvent("Qurbani_Select_Product", bundle)
					}
				}
				// Setting value directly, rather than posting it, works here because click
				// handlers run on the main thread.
				viewModel.navigationEvent.value = SingleEvent("NAVIGATE_TO_TIME_SELECTION_PAGE", null)
			}
			14 -> {
				val adapter = target as FestivalAdapter
				// Forwards to the adapter's donation callback. If none is set, nothing happens.
				adapter.donationCallback?.invoke()
			}
			15 -> {
				val activity = target as FestivalVerticalActivity
				// The screen's retry: the festival view model keeps no page history, so the
				// festival details are requested again for whichever page is shown.
				activity.viewModel.loadFestivalDetails()
			}
			16 -> {
				val fragment = target as CheckoutFragment
				val viewModel = fragment.viewModel
				// Partner loading runs in a coroutine on the checkout view model's scope.
				viewModel.scope.launch { PartnersLoader(viewModel).load() }
			}
			17 -> {
				val fragment = target as LoyaltyRewardsFragment
				val sessionManager = SessionManager.instance
					?: throw IllegalStateException("Session repository must be initialized on app start")
				// The PelviRen deep link is stored in the session before the home screen is
				// opened.
				sessionManager.updateDeepLink(AppDeepLink.DEEP_LINKS.PELVIREN)
				// AppNavigator is created and stored on first use, so codes 17 and 26 share one
				// instance from then on.
				var navigator = AppNavigator.instance
				if (navigator == null) {
					navigator = AppNavigator()
					AppNavigator.instance = navigator
				}
				val context = fragment.requireContext()
				navigator.openHome(context)
				// The tour source is tracked only while a listing tour is incomplete, and only
				// after home has already been opened.
				if (PelviRenTourManager.hasIncompleteListingTour()) {
					fragment.viewModel.trackTourSource("Checkout")
				}
			}
			18 -> {
				val fragment = target as ReferralCalculatorFragment
				val viewModel = fragment.viewModel
				// Calculator data loads in a coroutine on the view model's scope.
				viewModel.scope.launch { viewModel.loadCalculatorData() }
			}
			19 -> {
				val adapter = target as ReferralDetailAdapter
				// Forwards to the adapter's details callback. If it is unset, nothing happens.
				adapter.onDetailsAction?.invoke()
			}
			20 -> {
				// Codes 20 to 23 and 27 only dismiss their dialog.
				val dialog = target as ReferralInfoDialog
				dialog.dismiss()
			}
			21 -> {
				val dialog = target as ReferralShareDialog
				dialog.dismiss()
			}
			22 -> {
				val dialog = target as ReferralMessageDialog
				dialog.dismiss()
			}
			23 -> {
				val dialog = target as RewardClaimDialog
				dialog.dismiss()
			}
			24 -> {
				val activity = target as ReferralActivity
				activity.shareReferral()
			}
			25 -> {
				// Requires the fragment to be hosted by a ReferralActivity. With any other host,
				// the cast throws when clicked.
				val fragment = target as MyReferralsFragment
				(fragment.activity as ReferralActivity).showReferralCalculator()
			}
			26 -> {
				val fragment = target as MyReferralsShareFragment
				var navigator = AppNavigator.instance
				if (navigator == null) {
					navigator = AppNavigator()
					AppNavigator.instance = navigator
				}
				val activity = fragment.requireActivity()
				navigator.openHome(activity)
			}
			27 -> {
				val dialog = target as MyReferralsDialog
				dialog.dismiss()
			}
			28 -> {
				val fragment = target as MyReferralsListFragment
				// A new data source loads the referrals from the first page again.
				fragment.viewModel.pagedReferrals.value?.dataSource?.invalidate()
			}
			else -> {
				val fragment = target as StreakFragment
				// Each click creates and shows a new ReferralShareDialog in the fragment's child
				// fragment manager.
				ReferralShareDialog().show(fragment.childFragmentManager, null)
			}
		}
	}
	/**
	 * The compiler picks a constructor from the argument's declared type. A target passed as a
	 * supertype that has its own overload therefore gets that overload's code.
	 */
	constructor(fragment: MissionsFragment) : this(2, fragment)
	constructor(fragment: BracketPredictionFragment) : this(8, fragment)
	constructor(fragment: FantasyLeaderBoardFragment) : this(9, fragment)
	constructor(fragment: FantasyMainFragment) : this(10, fragment)
	constructor(fragment: MatchPredictionFragment) : this(11, fragment)
	constructor(toolBar: FantasyToolBar) : this(12, toolBar)
	constructor(activity: FestivalVerticalActivity) : this(15, activity)
	constructor(fragment: ReferralCalculatorFragment) : this(18, fragment)
	constructor(activity: ReferralActivity) : this(24, activity)
	constructor(fragment: MyReferralsFragment) : this(25, fragment)
	constructor(fragment: CheckoutFragment) : this(16, fragment)
	constructor(sheet: InfoSheetFragment) : this(3, sheet)
	constructor(fragment: FantasyOnBoardingFragment) : this(6, fragment)
	constructor(dialog: FireballsInfoDialogFragment) : this(7, dialog)
	constructor(fragment: LoyaltyRewardsFragment) : this(17, fragment)
	constructor(fragment: ReferralStatusFragment) : this(4, fragment)
	constructor(adapter: ReferralDetailAdapter) : this(19, adapter)
	constructor(fragment: PelviRenLandingFragment) : this(5, fragment)
	constructor(dialog: ReferralInfoDialog) : this(20, dialog)
	constructor(dialog: ReferralShareDialog) : this(21, dialog)
	constructor(dialog: ReferralMessageDialog) : this(22, dialog)
	constructor(dialog: RewardClaimDialog) : this(23, dialog)
	constructor(dialog: MyReferralsDialog) : this(27, dialog)
	constructor(fragment: MyReferralsShareFragment) : this(26, fragment)
	constructor(fragment: MyReferralsListFragment) : this(28, fragment)
	constructor(fragment: StreakFragment) : this(29, fragment)
	constructor(fragment: FestivalFragment) : this(13, fragment)
	constructor(adapter: FestivalAdapter) : this(14, adapter)
	/**
	 * Accepts any BaseFragment, so a subclass without a more specific overload gets the plain back
	 * action.
	 */
	constructor(fragment: BaseFragment) : this(1, fragment)
	constructor(fragment: SavedTreatsFragment) : this(0, fragment)
}
