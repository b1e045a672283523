/*
 * Gives many screens one View.OnClickListener class: each public constructor stores a target
 * object together with a fixed integer kind, and onClick switches on that kind, casts the target
 * back to its type and runs that screen's click action. The actions are of four sorts: dismissing
 * a dialog or sheet, reloading data through a view model, opening another screen or dialog, and
 * sending analytics events before navigating. The only state is the kind and target fixed at
 * construction, so one instance always performs the same action. Balloon targets get kind 29,
 * which has no branch of its own and is handled by the else branch.
 */
package app.dravano.clickhandler

import android.app.Activity
import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.bottomsheet.options.DismissDialogFragment
import app.cart.CartTabFragment
import app.checkout.ui.AmountSheetFragment
import app.checkout.ui.CheckoutScreenFragment
import app.checkout.ui.DismissibleSheet
import app.bottomsheet.options.InfoDialog
import app.checkout.ui.OrderPreferenceFragment
import app.checkout.ui.TreatsInfoFragment
import app.pelviren.chests.ChestClaimFragment
import app.pelviren.tour3.PelviRenTourManager
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.checkout.presentation.ui.view.cart.SavedCartListingFragment
import com.app.dravano.checkout.presentation.ui.view.widget.GeneralSelectionView
import com.app.dravano.pelviren.data.model.common.CollectableType
import com.app.dravano.pelviren.data.model.common.CurrencyInfo
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.ui.chest.activity.ChestsActivity
import com.app.dravano.pelviren.ui.currency.activity.CurrencyTransactionsActivity
import com.app.dravano.pelviren.ui.games.fragment.GameLeaderBoardHistoryFragment
import com.app.dravano.pelviren.ui.missions.activity.MissionActivity
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.enums.Category
import com.app.dravano.R
import com.skydoves.balloon.Balloon
import app.referral2.CompetitionListingFetcher
import app.competition.ui.CompetitionDatesFragment
import app.competition.ui.ReferralContestHistoryFragment
import app.pelviren.currency.CurrencyDetailDialog as CurrencyPickerSheet
import app.donation.DonationSheet
import app.dravano.extensions.putEnum
import app.dravano.extensions.replaceFragment as replaceFragmentWithDefaults
import app.game.viewmodel.FetchGamesStats
import app.game.viewmodel.LeaderBoardHistoryFetch
import app.games.ui2.GameStatsFragment
import app.rewards.claim.ReferralInfoDialog
import kotlinx.coroutines.launch
import landing.CMoreLandingFragment
import app.pelviren.missions.MissionListFragment
import app.pelviren.missions.MissionTabsFragment
import app.pelviren.missions.MissionTreatsFragment
import app.pelviren.missions.MissionsFragment
import app.checkout.state.ReceiptCharge
import referral.InfoSheetFragment
import app.rewards.dialog.ConfettiSheet
import app.rewards.dialog.CheetahTimerDialog as RewardInfoDialog
import app.rewards.dialog.MissionsBottomSheet as RewardInfoSheet
import app.rewards.dialog.VoucherDetailsDialog
import scopes.ViewModelScopes
import app.pelviren.tour.ReferralStatusFragment
import app.pelviren.tour.VipLevelDialog

/**
 * Shared click listener; [kind] selects which handler runs for [target].
 */
class ClickDispatcher private constructor(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {

    /**
     * Each secondary constructor pairs one target type with one kind code, and the primary
     * constructor is private, so a caller cannot pass a kind that disagrees with the target;
     * onClick relies on this because it casts target by kind alone.
     */
    constructor(target: MissionsFragment) : this(22, target)

    constructor(target: MissionListFragment) : this(23, target)

    constructor(target: MissionTreatsFragment) : this(24, target)

    constructor(target: SavedCartListingFragment) : this(2, target)

    constructor(target: GeneralSelectionView) : this(9, target)

    constructor(target: ChestsActivity) : this(11, target)

    constructor(target: GameLeaderBoardHistoryFragment) : this(20, target)

    constructor(target: Balloon) : this(29, target)

    constructor(target: DonationSheet) : this(10, target)

    constructor(target: InfoSheetFragment) : this(25, target)

    constructor(target: ChestClaimFragment) : this(12, target)

    constructor(target: ReceiptCharge) : this(0, target)

    constructor(target: ReferralStatusFragment) : this(26, target)

    constructor(target: VipLevelDialog) : this(27, target)

    constructor(target: CompetitionDatesFragment) : this(13, target)

    constructor(target: ReferralContestHistoryFragment) : this(14, target)

    constructor(target: CartTabFragment) : this(1, target)

    constructor(target: CMoreLandingFragment) : this(28, target)

    constructor(target: TreatsInfoFragment) : this(6, target)

    constructor(target: AmountSheetFragment) : this(7, target)

    constructor(target: DismissibleSheet) : this(3, target)

    constructor(target: InfoDialog) : this(8, target)

    constructor(target: CheckoutScreenFragment) : this(4, target)

    constructor(target: OrderPreferenceFragment) : this(5, target)

    constructor(target: CurrencyPickerSheet) : this(15, target)

    constructor(target: RewardInfoSheet) : this(16, target)

    constructor(target: RewardInfoDialog) : this(17, target)

    constructor(target: ConfettiSheet) : this(18, target)

    constructor(target: VoucherDetailsDialog) : this(19, target)

    constructor(target: GameStatsFragment) : this(21, target)

    /**
     * The clicked view is read only by kind 26, which looks at its tag; every other branch acts on
     * the stored target alone.
     */
    override fun onClick(view: View) {
        // Each branch's cast matches the type fixed by the constructor that set kind, so the casts
        // hold for every instance built through the public constructors.
        when (kind) {
            0 -> (target as ReceiptCharge).onInfoClicked?.invoke()
            1 -> {
                val f = target as CartTabFragment
                // A null AnalyticsTracker.instance throws IllegalStateException here, so the cart
                // tab is shown only after the Checkout event was tracked.
                val tracker = AnalyticsTracker.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                tracker.track(Category.ACTIVE_CART, "Checkout")
                f.showCartTab()
            }
            2 -> (target as SavedCartListingFragment).viewModel.loadSavedCarts()
            3 -> {
                val f = target as DismissibleSheet
                // Input text and checkbox state are read before dismiss at the end of this branch.
                val input = f.binding.etInstruction.text.toString()
                val saveNext = f.binding.checkBox.isChecked
                // The save listener is called only when instructionsData is non-null, and it
                // receives that same object after its selectedInstruction and isSaveForNext fields
                // have been overwritten.
                f.instructionsData?.let {
                    it.selectedInstruction = input
                    it.isSaveForNext = saveNext
                    f.onSaveListener?.invoke(it)
                }
                // currentData is cleared and the sheet dismissed whether or not the save listener
                // ran.
                f.currentData = null
                f.dismiss()
            }
            4 -> {
                val f = target as CheckoutScreenFragment
                val dialog = DismissDialogFragment()
                val args = Bundle()
                // The dialog is opened with the product-listing flag set to false and no partner
                // category.
                args.putBoolean("IS_FROM_PRODUCT_LISTING", false)
                args.putEnum("PARTNER_CATEGORY", null)
                dialog.arguments = args
                dialog.show(f.childFragmentManager, null)
            }
            5 -> (target as OrderPreferenceFragment).dismiss()
            6 -> {
                val f = target as TreatsInfoFragment
                val type = f.viewModel
                // The pantry label is used for a pharma basket or for a basket whose partner
                // category is PANTRY; a basket with no partner compares null with PANTRY, which is
                // false, so it gets the other label.
                val isPantry = type.isPharmaBasket() || 
                    type.cartRepository.basket.value?.partner?.partnerCategory == PartnerCategory.PANTRY
                
                val categoryLabel = if (isPantry) f.getString(2131953297) else f.getString(2131953296)
                val earnInfo = CurrencyInfo(CollectableType.VIP_MIX.title, categoryLabel, f.getString(2131952217))
                
                val goodieData = f.viewModel.goodieBagResponse
                // Without a goodie bag response nothing is shown, so the strings built above go
                // unused on that path.
                if (goodieData != null) {
                    val viewState = f.viewModel.goodieBagState?.value!!
                    val dialog = ReferralInfoDialog()
                    val args = Bundle().apply {
                        putParcelable("arg_goodie_bag_data", goodieData)
                        putParcelable("CURRENCY_INFO", earnInfo)
                        putParcelable("arg_goodie_bag_view_state", viewState)
                    }
                    dialog.arguments = args
                    dialog.show(f.childFragmentManager, null)
                }
            }
            7 -> (target as AmountSheetFragment).dismiss()
            8 -> {
                val f = target as InfoDialog
                f.dismiss()
            }
            9 -> {
                (target as GeneralSelectionView).let {
                    it.onClickAction?.invoke()
                }
            }
            10 -> {
                val f = target as DonationSheet
                // The sheet is dismissed first, then the presenter, if set, receives RESULT_OK and
                // a one-element array holding the entered text.
                f.dismiss()
                f.presenter?.onResult(Activity.RESULT_OK, arrayOf(f.binding.inputText.text))
            }
            11 -> (target as ChestsActivity).let {
                it.viewModel.loadChests()
            }
            12 -> {
                val f = target as ChestClaimFragment
                // The claim dialog and tour pointer are closed only if present, and the back press
                // is sent only while the fragment has an activity.
                f.claimDialog?.dismiss()
                f.tourPointer?.dismiss()
                f.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            13 -> (target as CompetitionDatesFragment).let {
                it.dismiss()
            }
            14 -> {
                val f = target as ReferralContestHistoryFragment
                val viewModel = f.viewModel
                // The fetch runs in a coroutine on the scope that ViewModelScopes returns for this
                // view model, with null as the fetcher's second argument.
                ViewModelScopes.scopeOf(viewModel).launch { CompetitionListingFetcher(viewModel, null).fetch() }
            }
            15 -> {
                val f = target as CurrencyPickerSheet
                val list = f.getViewModel().getCurrencies()
                // A missing selection falls back to index 0; with no selection and three
                // currencies, the first currency is used.
                val currency = list[f.getSelectedIndex() ?: 0]
                // The transactions screen opens only for a non-null entry, carrying its currency
                // code as SELECTED_CURRENCY; the sheet is dismissed in both cases.
                if (currency != null) {
                    val context = f.requireContext()
                    val intent = Intent(context, CurrencyTransactionsActivity::class.java)
                    intent.putExtra("SELECTED_CURRENCY", currency.currencyCode)
                    context.startActivity(intent)
                }
                f.dismiss()
            }
            16 -> {
                val f = target as RewardInfoSheet
                f.dismiss()
            }
            17 -> (target as RewardInfoDialog).let {
                it.dismiss()
            }
            18 -> (target as ConfettiSheet).let {
                it.dismiss()
            }
            19 -> (target as VoucherDetailsDialog).let {
                it.dismiss()
            }
            20 -> {
                val f = target as GameLeaderBoardHistoryFragment
                val viewModel = f.viewModel
                val gameId = f.gameId
                // The game id is read from the fragment at click time, and the history fetch runs
                // on the view model's own scope.
                viewModel.scope.launch { LeaderBoardHistoryFetch(viewModel, gameId).fetch() }
            }
            21 -> {
                val f = target as GameStatsFragment
                val viewModel = f.viewModel
                viewModel.scope.launch { viewModel.loadGamesStats() }
            }
            22 -> {
                val f = target as MissionsFragment
                // The tour dialog is closed through the fragment's helper and again through the
                // field, before back navigation on the hosting activity.
                f.dismissTourDialog()
                f.tourDialog?.dismiss()
                f.activity?.onBackPressed()
            }
            23 -> {
                val f = target as MissionListFragment
                // Nothing is fetched until missionsType is set; its value is then passed to
                // fetchTreatClaims.
                f.missionsType?.let { f.fragmentViewModel.fetchTreatClaims(it) }
            }
            24 -> (target as MissionTreatsFragment)?.let {
                val f = it
                f.viewModel
                val vm = f.viewModel
                // The analytics event is sent only when landing data holds saved treats; with 2
                // weekly and 5 monthly it carries Weekly_Count 2 and Monthly_Count 5. Navigation
                // below happens either way.
                vm.landingLiveData.value?.savedTreats?.let { treats ->
                    val tracker = vm.analytics
                    val weekly = treats.weekly
                    val monthly = treats.monthly
                    tracker.sendEvent("Mission_Saved_Treats_Tapped", Bundle().apply {
                        putInt("Weekly_Count", weekly)
                        putInt("Monthly_Count", monthly)
                    })
                }
                // The host activity must be a MissionActivity, or this cast throws
                // ClassCastException; the tabs fragment then replaces the content container,
                // tagged with its simple class name.
                val activity = f.requireActivity() as MissionActivity
                val fragment = MissionTabsFragment()
                activity.replaceFragmentWithDefaults(
                    R.id.content, fragment, MissionTabsFragment::class.java.simpleName
                )
            }
            25 -> (target as InfoSheetFragment).let {
                it.dismiss()
            }
            26 -> {
                (target as ReferralStatusFragment).let {
                    (view.tag as? Balloon)?.dismiss()
                    // The VIP treats tour is marked complete, and then only the first daily
                    // collectable is claimed, if the list is non-empty and that item has a type.
                    it.viewModel.completeTour(PelviRenTourType.VIP_TREATS)
                    it.viewModel.dailyCollectables.value?.let { list ->
                        list.firstOrNull()?.let { item -> item.type?.let { type -> it.viewModel.claimDailyCollectable(type) } }
                    }
                }
            }
            27 -> (target as VipLevelDialog).let {
                it.dismiss()
            }
            28 -> (target as CMoreLandingFragment).let {
                // A null AnalyticsTracker.instance throws here, before the tour is completed or
                // any navigation happens.
                val tracker = AnalyticsTracker.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                tracker.sendEvent("PelviRen_Tour_Start", Bundle().apply {
                    putString("Source", "PelviRen_Tab")
                })
                // The home-page tour is completed before navigation; navigation to the category
                // happens only when the host is a DashboardActivity, while the dismiss below
                // always runs.
                PelviRenTourManager.instance.completeTour(PelviRenTourType.HOME_PAGE)
                (it.activity as? DashboardActivity)?.navigateToCategory(Category.PELVIREN)
                it.dismiss()
            }
            else -> {
                (target as Balloon)?.dismiss()
            }
        }
    }
}
