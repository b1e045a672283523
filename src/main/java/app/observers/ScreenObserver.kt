/*
 * Routes LiveData emissions to thirty kinds of target through a single Observer class. Each
 * secondary constructor tags the wrapped object with an integer kind, and onChanged switches on
 * that kind. Each branch casts both the target and the emitted value to that branch's expected
 * types, then updates views, adapters, timers, dialogs or view-model fields. If an observer is
 * attached to LiveData of another type, the first emission throws ClassCastException. Some
 * branches write null back into a view-model LiveData after using a value, and several rebuild
 * adapters, layout managers, listeners or observers on every emission, so repeated emissions redo
 * that work instead of adding to it.
 */
package app.observers

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.analytics.EventsManager
import app.binding.view.FormatUtils
import app.binding.view.SpacingItemDecoration
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.MessageDialogFragment
import app.cart.CartTabFragment
import app.cart.NavigateToActiveCartCallback
import app.cart.ui.CnicState
import app.cart.ui.VoucherState
import app.checkout.state.ReceiptCharge
import app.checkout.ui.ChargeInfoClickAction
import app.checkout.ui.CheckoutPaymentFragment
import app.checkout.ui.ChipSelectionListener
import app.checkout.ui.DeliveryOptionsFragment
import app.checkout.ui.TreatsInfoFragment
import app.databinding.MaterialCardBinding
import app.databinding.CardGroupBinding
import app.databinding.PaymentOptionsBinding
import app.dravano.clickhandler.ChargeAdapter
import app.dravano.clickhandler.ChargeViewType
import app.dravano.clickhandler.TreatAdapter
import app.dravano.extensions.addFragmentToBackStack
import app.dravano.extensions.clearItemDecorations
import app.dravano.extensions.loadGifOrImage
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.setPriceWithCurrency
import app.dravano.requests.SessionManager
import app.click.ClaimLootClickListener
import app.click.JackpotLeaderboardClickListener
import app.pelviren.adapter.CurrencyListAdapter
import app.pelviren.adapter.MissionsPagerAdapter
import app.pelviren.chests.ChestsFragment
import app.pelviren.chests.CurrencyItemClickHandler
import app.competition.ui.CompetitionDatesFragment
import app.competition.ui.CompetitionFragment
import app.competition.ui.ReferralContestHistoryFragment
import app.competition.ui.CompetitionHistoryFragment
import app.pelviren.currency.CurrencyTabTouchListener
import app.pelviren.currency.CurrencyTabsFragment
import app.pelviren.tour4.PelviRenTourFragment as LandaTroFragment
import app.pelviren.tour4.LandaTroImageResolver
import app.pelviren.landatro.LootTimerFinishListener
import app.pelviren.missions.MissionListFragment
import app.pelviren.missions.MissionTreatsFragment
import app.pelviren.missions.TabSelectionListener
import app.pelviren.tour3.CurrencyMetaInfo
import app.pelviren.ui.BindingObserver
import app.pelviren.ui.ExchangeCenterFragment
import app.discount.TourDialogFragment as DiscountCenterFragment
import app.donation.DonationFragment
import app.donation.DonationInfoSheet
import app.donation.DonationPawPointsResultListener
import app.games.ui.GameResultListener
import app.games.ui2.GameStatsFragment
import app.games.ui2.LeaderBoardBottomTimerFinish
import app.games.ui2.LeaderBoardTopTimerFinish
import app.jackpot.JackpotActionClickListener
import app.checkout.tip.ActionClickListener
import app.jackpot.JackpotToolbarClickListener
import app.leaderboard.LeaderBoardAdapter
import app.leaderboard.LeaderboardGamesAdapter
import app.leaderboard.LeaderboardHistoryAdapter
import app.loot.LootAdapter
import app.loyalty.LeaderboardAdapter as CompetitionLeaderboardAdapter
import app.loyalty.referral.CompetitionListAdapter
import app.referral.BackPressOnResult
import app.referral.AnnualContestFragment
import androidx.compose.runtime.MutableState as MutableStateHolder
import app.util.TextViewUtils
import app.delivery2.CheckoutTreats as TreatsModel
import app.ui.SheetContract
import dates.ServerTimeUtils
import app.viewmodel2.SingleEvent
import app.dialog2.OnboardingInputFragment as AddVoucherFragment
import com.app.dravano.activities.SplashActivity
import com.app.dravano.checkout.presentation.ui.view.cart.SavedCartListingFragment
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutCnicView
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutVoucherView
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.data.model.common.CompetitionDatesResponse
import com.app.dravano.pelviren.data.model.common.CompetitionListing
import com.app.dravano.pelviren.data.model.common.CompetitionResponse
import com.app.dravano.pelviren.data.model.common.ExchangeCenterListing
import com.app.dravano.pelviren.data.model.common.GamesStats
import com.app.dravano.pelviren.data.model.common.MissionsLanding
import com.app.dravano.pelviren.data.model.common.MissionsMilestone
import com.app.dravano.pelviren.data.model.common.PodiumData
import com.app.dravano.pelviren.data.model.response.LandaTro
import com.app.dravano.pelviren.data.model.response.LandaTroStatus
import com.app.dravano.pelviren.data.model.response.JackpotDataResponse
import com.app.dravano.pelviren.data.model.response.LeaderBoardData
import com.app.dravano.pelviren.data.model.common.GameLeaderBoardHistoryResponse
import com.app.dravano.pelviren.data.model.response.ResponseDonatePawPoints
import com.app.dravano.pelviren.ui.discountcentre.activity.DiscountCenterActivity
import com.app.dravano.pelviren.ui.games.activity.GameActivity
import com.app.dravano.pelviren.ui.games.fragment.GameLeaderBoardHistoryFragment
import com.app.dravano.pelviren.ui.games.fragment.GameMainPageFragment
import com.app.dravano.pelviren.ui.games.fragment.GameWebPageFragment
import com.app.dravano.pelviren.ui.games.fragment.LeaderBoardFragment
import com.app.dravano.pelviren.ui.jackpot.JackpotDetailActivity
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.milkVertical.data.network.ApiStatus
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.models.AppConfigurations
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.R
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Observer that forwards LiveData changes to the screen it was created for;
 * [kind] selects how the new value is applied to [target].
 */
class ScreenObserver private constructor(val kind: Int, val target: Any) : Observer<Any?> {

    /**
     * Kind 0 copies every emitted value unchanged into a Compose MutableState, so LiveData can
     * feed composable state without any screen-specific handling.
     */
    constructor(target: MutableStateHolder<Any?>) : this(0, target)
    /**
     * The kind numbers have meaning only inside the when in onChanged. A new constructor needs a
     * matching branch there, or its target falls into the else branch and is cast to
     * MissionTreatsFragment.
     */
    constructor(target: SplashActivity) : this(1, target)
    constructor(target: CartTabFragment) : this(2, target)
    constructor(target: SavedCartListingFragment) : this(3, target)
    constructor(target: DeliveryOptionsFragment) : this(4, target)
    constructor(target: CheckoutPaymentFragment) : this(5, target)
    constructor(target: TreatsInfoFragment) : this(6, target)
    constructor(target: CheckoutCnicView) : this(7, target)
    constructor(target: CheckoutVoucherView) : this(8, target)
    constructor(target: ExchangeCenterFragment) : this(9, target)

    /**
     * Kinds 10 and 21 take the same path: they read a NetworkErrorResponse out of a SingleEvent,
     * show a MessageDialogFragment and clear errorEvent afterwards.
     */
    constructor(target: AnnualContestFragment) : this(10, target)
    constructor(target: DonationFragment) : this(11, target)
    constructor(target: DonationInfoSheet) : this(12, target)
    constructor(target: ChestsFragment) : this(13, target)
    constructor(target: CompetitionDatesFragment) : this(14, target)
    constructor(target: CompetitionFragment) : this(15, target)
    constructor(target: CompetitionHistoryFragment) : this(16, target)
    constructor(target: ReferralContestHistoryFragment) : this(17, target)
    constructor(target: CurrencyTabsFragment) : this(18, target)
    constructor(target: LandaTroFragment) : this(19, target)
    /**
     * Kind 20 is the only kind that reads its SingleEvent through getContentIfNotHandled. The
     * other event-based kinds read content directly.
     */
    constructor(target: DiscountCenterActivity) : this(20, target)
    constructor(target: GameActivity) : this(21, target)
    constructor(target: GameLeaderBoardHistoryFragment) : this(22, target)
    constructor(target: GameMainPageFragment) : this(23, target)
    constructor(target: GameWebPageFragment) : this(24, target)
    constructor(target: GameStatsFragment) : this(25, target)
    constructor(target: LeaderBoardFragment) : this(26, target)
    constructor(target: JackpotDetailActivity) : this(27, target)

    constructor(target: MissionListFragment) : this(28, target)
    /**
     * Kind 29 has no branch of its own in onChanged and is handled by the else branch.
     */
    constructor(target: MissionTreatsFragment) : this(29, target)

    /**
     * Casts such as List<PelviRenCurrency> are unchecked because of erasure. The element type is not
     * verified here, so a list of the wrong type fails later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Branches appear out of numeric order, but the kind constants are distinct, so each kind
        // matches exactly one branch.
        when (kind) {
            28 -> {
                val fragment = target as MissionListFragment
                val milestone = value as MissionsMilestone?
                if (fragment.missionsType == fragment.activityViewModel.lastClaimType && milestone != null) {
                    val viewModel = fragment.fragmentViewModel
                    // fetchedCount drops by one for every accepted claim, before the lookup in
                    // claimItems.
                    viewModel.fetchedCount--
                    val list = viewModel.claimItems
                    // The index is taken before removal. After the next line removes the item,
                    // index points at the item that followed it, or equals the new size when the
                    // removed item was last.
                    val index = list.indexOfFirst { it.id == milestone.id }
                    // Only the first item with the matching id is removed, and it is the same item
                    // that indexOfFirst located.
                    list.remove(list.firstOrNull { it.id == milestone.id })
                    // An index of 0 (item at the head) or -1 (id not found) skips the header
                    // cleanup, the LiveData post and updateEmptyState. Claims with a positive
                    // index get all three.
                    if (index > 0) {
                        when {
                            // If the item is alone with a header, only the header remains, so remove header
                            viewModel.claimItems.size == index && viewModel.claimItems[index - 1].type == 1 -> {
                                // Worked case: claimItems [H, A, H, B, H, C], where type 1 marks
                                // H. Claiming C gives index 5. After removal the size is 5, and
                                // item 4 is a header, so removeLast leaves [H, A, H, B].
                                viewModel.claimItems.removeLast()
                            }
                            // If there are following items
                            viewModel.claimItems.size > index -> {
                                // If the item with the header has no items following
                                if (viewModel.claimItems[index - 1].type == 1 && viewModel.claimItems[index].type == 1) {
                                    // Worked case: [H, A, H, B]. Claiming A gives index 1, and
                                    // removal leaves [H, H, B]. Items 0 and 1 are both headers, so
                                    // the orphaned header at 0 is dropped, leaving [H, B].
                                    viewModel.claimItems.removeAt(index - 1)
                                }
                            }
                        }
                        // Update LiveData to reflect changes in UI
                        viewModel.treatClaimsLiveData.postValue(viewModel.claimItems)
                        // updateEmptyState runs after the new list is posted. Because postValue is
                        // asynchronous, observers of treatClaimsLiveData may see the list later
                        // than this call.
                        viewModel.updateEmptyState()
                    }
                    // claimedLiveData is reset only inside the type check. A fragment of another
                    // missionsType leaves the pending claim in place.
                    fragment.activityViewModel.claimedLiveData.setValue(null)
                }
            }

            27 -> {
                val activity = target as JackpotDetailActivity
                // The value is cast to a non-null type, so a null emission throws here rather than
                // being skipped.
                val jackpot = value as JackpotDataResponse
                // The latest response is stored on the activity before any view is bound.
                activity.jackpotData = jackpot
                // Each winning overwrites titleText, so the title ends up showing the last
                // winning's amount converted with toLong. With amounts 10 then 25 the title reads
                // 25. An empty winnings list leaves the title as it was.
                for (item in jackpot.winnings) {
                    val win = item.amount.toLong()
                    activity.binding.titleText.setText(win.toString())
                }
                jackpot.description?.let {
                    // String.format with no arguments returns the pattern unchanged. It yields a
                    // grey-coloured HTML character entity that is appended after the description.
                    val tip = String.format("<font color='#757575'>&#9432;</font>")
                    // The description and the glyph are rendered as HTML. When description is
                    // null, messageText keeps its previous content.
                    TextViewUtils.setHtmlText(activity.binding.messageText, "$it $tip")
                }
                jackpot.jackpotAmount?.apply {
                    // jackpotAmount is converted with toInt before reaching the counter. A null
                    // amount skips the counter update.
                    activity.binding.pointsCounter.setCounts(toInt(), 3, true, null)
                }
                // All five click listeners are bound again on every emission; the feed button feeds this jackpot.
                activity.binding.confirmButton.setOnClickListener(ActionClickListener(jackpot, activity))
                // closeIcon and ivInfo share the JackpotToolbarClickListener class and differ only
                // in the integer passed (0 here, 1 for ivInfo).
                activity.binding.closeIcon.setOnClickListener(JackpotToolbarClickListener(activity, 0))
                activity.binding.lytLeaderboard.setOnClickListener(JackpotLeaderboardClickListener(jackpot, activity))
                // messageText is both HTML-formatted and clickable. Its listener is also replaced
                // on each emission.
                activity.binding.messageText.setOnClickListener(JackpotActionClickListener(activity, 1))
                activity.binding.ivInfo.setOnClickListener(JackpotToolbarClickListener(activity, 1))
            }

            26 -> {
                val fragment = target as LeaderBoardFragment
                // A null emission leaves the whole leaderboard untouched, including its
                // visibility.
                val data = value as LeaderBoardData?
                if (data != null) {
                    fragment.mBinding.leaderboardRoot.setVisibility(View.VISIBLE)
                    val showWinners = data.showWinners
                    // showWinners chooses between the top-three block and the lessThanFiftyUsers
                    // message. When showWinners is null, neither visibility is changed here.
                    if (showWinners != null) {
                        fragment.mBinding.progressInclude.root.setVisibility(if (showWinners) View.VISIBLE else View.GONE)
                        fragment.mBinding.lessThanFiftyUsers.setVisibility(if (!showWinners) View.VISIBLE else View.GONE)
                    }
                    val loginUser = data.loginUser
                    // The timer row appears only for a logged-in user. The rank, name and score
                    // texts are set whether loginUser is present or not.
                    fragment.mBinding.timerLayout.setVisibility(if (loginUser != null) View.VISIBLE else View.GONE)
                    fragment.mBinding.tvRank.setText(loginUser?.rank.toString())
                    fragment.mBinding.subtitleText.setText(loginUser?.playerName)
                    fragment.mBinding.tvScore.setText(loginUser?.formattedScore)
                    // A missing cutOffTime becomes 0. Both countdowns are bound to the fragment
                    // lifecycle, given their finish listeners, and then started with the same
                    // value.
                    val cutOffTime = data.cutOffTime ?: 0L
                    val topTimer = fragment.mBinding.progressInclude.timerText
                    topTimer.observeLifecycle(fragment.lifecycle)
                    topTimer.setTimeFinishListener(LeaderBoardTopTimerFinish)
                    topTimer.setTimeRemaining(cutOffTime)
                    val bottomTimer = fragment.mBinding.timerText
                    bottomTimer.observeLifecycle(fragment.lifecycle)
                    bottomTimer.setTimeFinishListener(LeaderBoardBottomTimerFinish)
                    bottomTimer.setTimeRemaining(cutOffTime)
                    // The comparison with true treats a null showWinners like false, so null data
                    // takes the full-listing branch below.
                    if (data.showWinners == true) {
                        val listing = data.listing
                        if (listing != null) {
                            // Indexing 0 to 2 requires at least three entries. A listing of one or
                            // two entries throws IndexOutOfBoundsException at the missing index.
                            val topThree = listing.take(3)
                            fragment.mBinding.progressInclude.priceText.setText(topThree[0].formattedScore)
                            fragment.mBinding.progressInclude.titleText.setText(topThree[0].playerName)
                            fragment.mBinding.progressInclude.subtitleText.setText(topThree[0].rewards?.getPoints())
                            fragment.mBinding.progressInclude.statusText.setText(topThree[1].formattedScore)
                            fragment.mBinding.progressInclude.totalText.setText(topThree[1].playerName)
                            fragment.mBinding.progressInclude.noteText.setText(topThree[1].rewards?.getPoints())
                            fragment.mBinding.progressInclude.actionText.setText(topThree[2].formattedScore)
                            fragment.mBinding.progressInclude.labelText.setText(topThree[2].playerName)
                            fragment.mBinding.progressInclude.valueText.setText(topThree[2].rewards?.getPoints())
                            // The podium shows the first three entries and the list shows the
                            // rest. For example, ten entries give three podium slots and an
                            // adapter of seven rows.
                            fragment.mBinding.itemsList.setAdapter(LeaderBoardAdapter(listing.drop(3)))
                        }
                    } else {
                        val listing = data.listing
                        // A null listing clears the adapter instead of keeping rows from an
                        // earlier emission.
                        fragment.mBinding.itemsList.setAdapter(if (listing != null) LeaderBoardAdapter(listing) else null)
                    }
                    fragment.mBinding.tvPlayersCount.setText(data.playersCount.toString())
                }
            }

            25 -> {
                val fragment = target as GameStatsFragment
                // The cast is non-null, so a null stats emission throws.
                val stats = value as GamesStats
                // Views reached through a nullable binding field are skipped silently when that
                // field is absent.
                fragment.binding.progress?.labelText?.setText(stats.overallEarning?.getPoints())
                fragment.binding.progress?.iconImage?.loadImageDefaults(
                    fragment.viewModel.formatDisplay(stats.overallEarning?.currencyCode),
                    2131231437
                )
                fragment.binding.emptyState?.title?.setText("${stats.overallGamesPlayed}")
                // The games adapter is replaced only when games is non-null. A null list keeps the
                // previous rows.
                stats.games?.let {
                    fragment.binding.recyclerView.setAdapter(LeaderboardGamesAdapter(it))
                }
            }

            24 -> {
                val fragment = target as GameWebPageFragment
                val playAgain = value as Boolean?
                if (playAgain != null && playAgain) {
                    fragment.binding.webView.evaluateJavascript("playAgain()", null)
                }
            }

            23 -> {
                val fragment = target as GameMainPageFragment
                // The cast is to a non-null Boolean, so a null emission throws. rootView is
                // visible only while the value is true.
                val isCompleted = value as Boolean
                fragment.mBinding.rootView.setVisibility(if (isCompleted) View.VISIBLE else View.GONE)
            }

            22 -> {
                val fragment = target as GameLeaderBoardHistoryFragment
                val list = value as MutableList<GameLeaderBoardHistoryResponse>?
                if (list != null) {
                    // A new adapter is created and kept on the fragment for every non-null list.
                    // binding!! requires the fragment's view to still exist.
                    fragment.leaderboardHistoryAdapter = LeaderboardHistoryAdapter(list)
                    fragment.binding!!.recyclerView.setAdapter(fragment.leaderboardHistoryAdapter)
                }
            }

            21 -> {
                val activity = target as GameActivity
                val event = value as SingleEvent<*>?
                if (event != null) {
                    // Content is read directly rather than through getContentIfNotHandled, so a
                    // re-delivered event would show the dialog again. That is why errorEvent is
                    // cleared afterwards.
                    val errorData = event.content as NetworkErrorResponse?
                    if (errorData != null) {
                        // When the error has no message, a fixed string resource is shown instead.
                        val dialog = MessageDialogFragment.newInstance(
                            title = activity.getString(2131953278),
                            message = errorData.message ?: activity.getString(2131952994),
                            drawableId = 2131231418,
                            positiveText = activity.getString(2131952762)
                        )
                        // The dialog is shown on the activity's supportFragmentManager, with
                        // GameResultListener as the presenter that receives its result.
                        SheetContract.showAndSetPresenter(
                            sheet = dialog,
                            fragmentManager = activity.supportFragmentManager,
                            presenter = GameResultListener(activity)
                        )
                        // Resetting errorEvent to null means that a later delivery of that
                        // LiveData carries null and takes the null-event path.
                        activity.viewModel.errorEvent.setValue(null)
                    }
                }
            }

            20 -> {
                val activity = target as DiscountCenterActivity
                // The event is cast non-null. getContentIfNotHandled yields the destination only
                // once, so a repeat delivery of the same event navigates nowhere.
                val event = value as SingleEvent<*>
                val destination = event.getContentIfNotHandled() as String?
                if (destination == "NAVIGATE_TO_DISCOUNT_CENTER") {
                    // Each navigation adds a new fragment to the back stack in R.id.content.
                    // Destinations other than the two known strings are ignored.
                    activity.addFragmentToBackStack(DiscountCenterFragment(), R.id.content)
                } else if (destination == "NAVIGATE_TO_ADD_VOUCHER") {
                    activity.addFragmentToBackStack(AddVoucherFragment(), R.id.content)
                }
            }

            13 -> {
                val fragment = target as ChestsFragment
                val currencyBalances = value as List<PelviRenCurrency>

                // Only the gold_keys and silver_keys balances are shown. Every other currency in
                // the emission is dropped.
                val keys = currencyBalances.filter {
                    it.currencyCode == "gold_keys" || it.currencyCode == "silver_keys"
                }

                fragment.mBinding.secondRecyclerView.apply {
                    // The filtered keys are copied into a new ArrayList, and a fresh adapter and
                    // click handler are built on each emission.
                    adapter = CurrencyListAdapter(ArrayList(keys), CurrencyItemClickHandler(fragment))
                    val manager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP).apply {
                        justifyContent = JustifyContent.CENTER
                        alignItems = AlignItems.CENTER
                    }
                    setLayoutManager(manager)
                    // Existing decorations are cleared before adding one. Without this, every
                    // emission would stack another SpacingItemDecoration and widen the gaps.
                    clearItemDecorations()
                    addItemDecoration(SpacingItemDecoration(12, 0))
                }
            }

            19 -> {
                val fragment = target as LandaTroFragment
                // A null loot list skips the whole branch, so the podium, timer and click listener
                // keep their previous state.
                val lootList = value as List<LandaTro>?
                if (lootList != null) {
                    fragment.binding.itemList.apply {
                        // A new FlexboxLayoutManager, wrapping rows and centring items, replaces
                        // the old one on every emission.
                        layoutManager = FlexboxLayoutManager(fragment.context, FlexDirection.ROW, FlexWrap.WRAP).apply {
                            justifyContent = JustifyContent.CENTER
                            alignItems = AlignItems.CENTER
                        }
                    }
                    fragment.binding.itemList.adapter = LootAdapter(lootList, LandaTroImageResolver(fragment.viewModel))

                    val viewModel = fragment.viewModel
                    // Get the first item that is READY_TO_CLAIM (if any)
                    val readyLoot = lootList.firstOrNull { it.status == LandaTroStatus.READY_TO_CLAIM }
                    val displayData: PodiumData
                    // A READY_TO_CLAIM item gets the timed podium only if its endTime is later
                    // than the current UTC time converted by ServerTimeUtils.toEpochSeconds. An
                    // expired ready item falls through to the PREPARING check.
                    if (readyLoot != null && readyLoot.endTime > ServerTimeUtils.toEpochSeconds(
                            Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH)
                        )
                    ) {
                        // This is the only PodiumData built with a non-null timer. Only a
                        // still-running ready item therefore shows the countdown and the wobble
                        // animation below.
                        displayData = PodiumData(
                            viewModel.resources.getString(2131953167),
                            viewModel.resources.getString(2131952545),
                            readyLoot.endTime
                        )
                    } else {
                        // Check if there are any loot items that are PREPARING
                        val preparingLoot = lootList.firstOrNull { it.status == LandaTroStatus.PREPARING }
                        // The first PREPARING item wins. Its startTime is handed to
                        // scheduleReload, and the same time is formatted into the description
                        // string.
                        if (preparingLoot != null) {
                            // Pass start time to the ViewModel for rescheduling updates.
                            viewModel.scheduleReload(preparingLoot.startTime)
                            // The status text is the enum's value, or an empty string when status
                            // or its value is null.
                            val status = preparingLoot.status?.value ?: ""
                            val calendar = Calendar.getInstance()
                            ServerTimeUtils.setTimestamp(calendar, preparingLoot.startTime)
                            displayData = PodiumData(
                                status,
                                viewModel.resources.getString(2131952084, ServerTimeUtils.formatDateTime(calendar)),
                                null
                            )
                        } else {
                            // Nothing ready or preparing, so count claimed items
                            val claimedCount = if (lootList.isNotEmpty()) lootList.count { it.status == LandaTroStatus.CLAIMED } else 0
                            // A reload is scheduled from the first item's startTime whatever that
                            // item's status. An empty list schedules nothing.
                            lootList.firstOrNull()?.let { firstItem ->
                                viewModel.scheduleReload(firstItem.startTime)
                            }
                            val status = viewModel.resources.getString(2131952083, claimedCount, lootList.size)
                            // readyOn is null for an empty list and is then passed as-is as the
                            // format argument of the description.
                            val readyOn = lootList.firstOrNull()?.let {
                                val calendar = Calendar.getInstance()
                                ServerTimeUtils.setTimestamp(calendar, it.startTime)
                                ServerTimeUtils.formatDateTime(calendar)
                            }
                            displayData = PodiumData(
                                status,
                                viewModel.resources.getString(2131952084, readyOn),
                                null
                            )
                        }
                    }
                    // PodiumData supplies status, description and timer to the title, message and
                    // countdown views.
                    fragment.binding.titleText.setText(displayData.status)
                    fragment.binding.messageText.setText(displayData.description)
                    val timer = displayData.timer
                    if (timer != null) {
                        fragment.binding.timerText.setVisibility(View.VISIBLE)
                        // The countdown is bound to viewLifecycleOwner's lifecycle, and
                        // LootTimerFinishListener is attached before the remaining time is set.
                        fragment.binding.timerText.observeLifecycle(fragment.viewLifecycleOwner.lifecycle)
                        fragment.binding.timerText.setTimeFinishListener(LootTimerFinishListener(fragment))
                        fragment.binding.timerText.setTimeRemaining(timer)
                        fragment.binding.imageView.loadGifOrImage(
                            CurrencyMetaInfo.currencyMeta?.landaTroInfo?.podiumImg ?: "",
                            2131231437,
                            true
                        )
                        // Any running animation is cancelled before a new one is loaded, so
                        // repeated emissions leave only one wobble animation on imageView.
                        fragment.lootAnimation?.cancel()
                        fragment.lootAnimation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.loot_wobble)
                        fragment.binding.imageView.startAnimation(fragment.lootAnimation)
                    } else {
                        // Without a timer the animation stops and the countdown hides. imageView
                        // keeps whatever image was loaded last.
                        fragment.lootAnimation?.cancel()
                        fragment.binding.timerText.setVisibility(View.GONE)
                    }
                    // Unlike the podium check above, this lookup ignores endTime. A READY_TO_CLAIM
                    // item whose end time has passed still makes the image clickable.
                    val readyToClaim =
                        lootList.firstOrNull { it.status == LandaTroStatus.READY_TO_CLAIM }

                    if (readyToClaim != null) {
                        fragment.binding.imageView.setOnClickListener(ClaimLootClickListener(fragment, readyToClaim))
                    } else {
                        // Clearing the listener removes a claim click left over from an earlier
                        // emission.
                        fragment.binding.imageView.setOnClickListener(null)
                    }
                }
            }

            18 -> {
                val fragment = target as CurrencyTabsFragment
                val currencies = value as List<PelviRenCurrency>?
                if (currencies != null && currencies.isNotEmpty()) {
                    // The selection listener is detached while tabs are rebuilt, so the selection
                    // changes caused by removeAllTabs and addTab do not reach it. It is attached
                    // again below.
                    fragment.binding.tabLayout.removeOnTabSelectedListener(fragment.tabSelectedListener)
                    // Clear existing tabs before adding new ones
                    if (fragment.binding.tabLayout.tabCount > 0) {
                        fragment.binding.tabLayout.removeAllTabs()
                    }
                    val tabLayout = fragment.binding.tabLayout
                    currencies.forEachIndexed { index, currency ->
                        val tab = tabLayout.newTab()
                        tab.setCustomView(2131558852)
                        // Each tab shows the currency's getPoints text and an image looked up by
                        // currencyCode, in the same order as the emitted list.
                        tab.customView?.findViewById<TextView>(2131364268)?.text = currency.getPoints()
                        tab.customView?.findViewById<ImageView>(2131362982)
                            ?.loadImageDefaults(fragment.viewModel.getCurrencyImage(currency.currencyCode), 2131231437)
                        // Add the tab at the specified index
                        tabLayout.addTab(tab, index)
                    }
                    // The first tab is selected a second later. Because the listener is
                    // re-attached synchronously below, this delayed selection does reach
                    // tabSelectedListener.
                    tabLayout.postDelayed({
                        tabLayout.selectTab(tabLayout.getTabAt(0))
                    }, 1000)
                    fragment.binding.tabLayout.addOnTabSelectedListener(fragment.tabSelectedListener)
                    // The touch listener is replaced on every rebuild.
                    fragment.binding.tabLayout.setOnTouchListener(CurrencyTabTouchListener(fragment))
                }
            }

            10 -> {
                val fragment = target as AnnualContestFragment
                val event = value as SingleEvent<*>?
                if (event != null) {
                    val errorData = event.content as NetworkErrorResponse?
                    if (errorData != null) {
                        // This path matches kind 21 apart from showCrossIcon, the
                        // childFragmentManager and the BackPressOnResult presenter.
                        val messageDialogFragment = MessageDialogFragment.newInstance(
                            title = fragment.getString(2131953278),
                            message = errorData.message ?: fragment.getString(2131952994),
                            showCrossIcon = true,
                            drawableId = 2131231418,
                            positiveText = fragment.getString(2131952762)
                        )
                        SheetContract.showAndSetPresenter(
                            sheet = messageDialogFragment,
                            fragmentManager = fragment.childFragmentManager,
                            presenter = BackPressOnResult(fragment)
                        )
                        // Clearing errorEvent after showing the dialog keeps the same error from
                        // being shown again by a later delivery.
                        fragment.viewModel.errorEvent.setValue(null)
                    }
                }
            }

            9 -> {
                val fragment = target as ExchangeCenterFragment
                val listing = value as ExchangeCenterListing
                // currencyStatsRequired from this listing is passed into the new BindingObserver,
                // so balance updates are bound against the latest listing's requirement.
                val currencyStatsRequired = listing.currencyStatsRequired
                // Each ExchangeCenterListing emission replaces the observer on currencyBalances
                // for the view lifecycle, so only one receives balance updates.
                fragment.rewardViewModel.currenciesRepository.currencyBalances.removeObservers(fragment.viewLifecycleOwner)
                fragment.rewardViewModel.currenciesRepository.currencyBalances.observe(
                    fragment.viewLifecycleOwner,
                    BindingObserver(fragment, currencyStatsRequired)
                )
            }

            17 -> {
                val fragment = target as ReferralContestHistoryFragment
                // The cast uses the CompetitionListing type from the response package, not the one
                // imported from common and used by kind 16.
                val historyList = value as ArrayList<com.app.dravano.pelviren.data.model.response.CompetitionListing>?
                if (historyList != null && !historyList.isEmpty()) {
                    fragment.binding.contentRecycler.setVisibility(View.VISIBLE)
                    fragment.binding.contentRecycler.setAdapter(CompetitionListAdapter(historyList))
                }
            }

            16 -> {
                val fragment = target as CompetitionHistoryFragment
                val historyList = value as List<CompetitionListing>?
                if (historyList != null && !historyList.isEmpty()) {
                    fragment.binding!!.recyclerView.setVisibility(View.VISIBLE)
                    // binding!! requires the fragment's view binding to exist when the value
                    // arrives.
                    fragment.binding!!.recyclerView.setAdapter(CompetitionLeaderboardAdapter(true, historyList))
                }
            }

            15 -> {
                val fragment = target as CompetitionFragment
                val response = value as CompetitionResponse
                val cutOffTime = response.cutOffTime
                if (cutOffTime != null) {
                    // The same cutOffTime, converted with toLong, drives two countdowns, one in
                    // the podium layout and one in the body layout. Without a cutOffTime neither
                    // is bound.
                    fragment.bindCountdown(fragment.binding!!.topThreeRanksLayout.timerView, cutOffTime.toLong())
                    fragment.bindCountdown(fragment.binding!!.bodyBinding.timerView, cutOffTime.toLong())
                }
                val listing = response.listing
                if (listing != null) {
                    // Fewer than three entries shows the body layout and costOptions and hides the
                    // podium and dataGroup.
                    if (listing.size < 3) {
                        fragment.binding!!.bodyBinding.root.setVisibility(View.VISIBLE)
                        fragment.binding!!.topThreeRanksLayout.root.setVisibility(View.GONE)
                        fragment.binding!!.dataGroup.setVisibility(View.GONE)
                        fragment.binding!!.costOptions.root.setVisibility(View.VISIBLE)
                    } else {
                        // Three entries fill the podium and show the summary panel. More than
                        // three fill the podium, the logged-in user bar and a list from the fourth
                        // entry. For example, eight entries give three podium slots and five rows.
                        val showSummary = listing.size == 3
                        fragment.binding!!.bodyBinding.root.setVisibility(View.GONE)
                        fragment.binding!!.topThreeRanksLayout.root.setVisibility(View.VISIBLE)
                        val topThree = listing.take(3)
                        // getOrNull guards each slot, although this branch is reached only with at
                        // least three entries.
                        topThree.getOrNull(index = 0)?.let {
                            fragment.binding!!.topThreeRanksLayout.firstAmountLayout.tvAmount.setText(it.earnings?.getPoints(true).toString())
                            fragment.binding!!.topThreeRanksLayout.tvFirstName.setText(it.userName)
                            fragment.binding!!.topThreeRanksLayout.tvFirstPrize.setText(it.competitionRewards?.prizeName.toString())
                            // A null prize image URL becomes an empty string before loading.
                            fragment.binding!!.topThreeRanksLayout.imgFirstCurrency.loadImageDefaults(it.competitionRewards?.imageUrl.orEmpty())
                            fragment.binding!!.topThreeRanksLayout.firstAmountLayout.imgPawPoints.loadImageDefaults(
                                CurrencyMetaInfo.getImageValue(it.earnings?.currencyCode),
                                2131231437
                            )
                            // Only the first-place slot loads this extra image, for the paw_points
                            // currency code.
                            fragment.binding!!.topThreeRanksLayout.imgFirstRankPp.loadImageDefaults(CurrencyMetaInfo.getImageValue("paw_points"))
                        }
                        topThree.getOrNull(index = 1)?.let {
                            fragment.binding!!.topThreeRanksLayout.secondAmountLayout.tvAmount.setText(it.earnings?.getPoints(true).toString())
                            fragment.binding!!.topThreeRanksLayout.tvSecondName.setText(it.userName)
                            fragment.binding!!.topThreeRanksLayout.tvSecondPrize.setText(it.competitionRewards?.prizeName.toString())
                            fragment.binding!!.topThreeRanksLayout.imgSecondCurrency.loadImageDefaults(it.competitionRewards?.imageUrl.orEmpty())
                            fragment.binding!!.topThreeRanksLayout.secondAmountLayout.imgPawPoints.loadImageDefaults(
                                CurrencyMetaInfo.getImageValue(it.earnings?.currencyCode),
                                2131231437
                            )
                        }
                        topThree.getOrNull(index = 2)?.let {
                            fragment.binding!!.topThreeRanksLayout.thirdAmountLayout.tvAmount.setText(it.earnings?.getPoints(true).toString())
                            fragment.binding!!.topThreeRanksLayout.tvThirdName.setText(it.userName)
                            fragment.binding!!.topThreeRanksLayout.tvThirdPrize.setText(it.competitionRewards?.prizeName.toString())
                            fragment.binding!!.topThreeRanksLayout.imgThirdCurrency.loadImageDefaults(it.competitionRewards?.imageUrl.orEmpty())
                            fragment.binding!!.topThreeRanksLayout.thirdAmountLayout.imgPawPoints.loadImageDefaults(
                                CurrencyMetaInfo.getImageValue(it.earnings?.currencyCode),
                                2131231437
                            )
                        }
                        if (showSummary) {
                            fragment.binding!!.costOptions.root.setVisibility(View.VISIBLE)
                            fragment.binding!!.dataGroup.setVisibility(View.GONE)
                            fragment.binding!!.costOptions.emptyTitle.setText(fragment.getResources().getString(2131951934))
                            fragment.binding!!.costOptions.emptySubtitle.setText(fragment.getResources().getString(2131951935))
                        } else {
                            // The logged-in user is read from the view model's current
                            // competitions value, not from the response passed to this call.
                            val loggedUser = fragment.viewModel.competitions.value?.loggedUser
                            // The bottom bar is shown only when loggedUser is present. The rank,
                            // name and points texts are set either way.
                            fragment.binding!!.rlBottomBar.visibility =
                                if (loggedUser != null) View.VISIBLE else View.GONE
                            fragment.binding!!.tvRank.setText("${loggedUser?.rank}")
                            fragment.binding!!.tvUserName.setText(loggedUser?.userName)
                            fragment.binding!!.tvPoints.setText("${loggedUser?.earnings?.getPoints(true)}")
                            fragment.binding!!.imgEarning.loadImageDefaults(
                                CurrencyMetaInfo.getImageValue(loggedUser?.earnings?.currencyCode ?: "")
                            )
                            // A new adapter receives every entry after the top three.
                            fragment.binding!!.itemList.setAdapter(
                                CompetitionLeaderboardAdapter(
                                    leaderBoardListings = listing.drop(3)
                                )
                            )
                        }
                    }
                }

                // The leaderboard root is shown on every emission, even when listing is null and
                // nothing above was bound.
                fragment.binding!!.leaderboardRoot.setVisibility(View.VISIBLE)
            }

            14 -> {
                val fragment = target as CompetitionDatesFragment
                val response = value as CompetitionDatesResponse
                // A null or empty months list adds nothing. This branch only adds chips and never
                // clears chipGroup.
                response.months?.let {
                    if (it.isNotEmpty()) {
                        response.months?.forEach { month ->
                            if (month.name != null) {
                                val name = month.name

                                // Each chip is inflated without attaching, then added explicitly
                                // with addView so that it is not attached twice.
                                val chip = fragment.layoutInflater
                                    .inflate(2131559112, fragment.binding.chipGroup, false) as Chip

                                chip.text = name
                                chip.isCloseIconVisible = false
                                // The chip's tag holds the same month name as its text.
                                chip.tag = name

                                // Single selection is set on each pass. The value never changes,
                                // so setting it repeatedly has no further effect.
                                fragment.binding.chipGroup.isSingleSelection = true
                                fragment.binding.chipGroup.addView(chip)

                                // The check listener is attached after the chip joins the group,
                                // so the addView call itself does not fire it.
                                chip.setOnCheckedChangeListener(
                                    ChipSelectionListener(
                                        fragment, chip
                                    )
                                )
                            }
                        }
                    }
                }
            }

            12 -> {
                val sheet = target as DonationInfoSheet
                // The cast is non-null. The loader is visible only while the value is true.
                val isLoading = value as Boolean
                sheet.binding.loader.visibility = if (isLoading) View.VISIBLE else View.GONE
            }

            11 -> {
                val fragment = target as DonationFragment
                // A null response shows nothing and logs nothing.
                val response = value as ResponseDonatePawPoints?
                if (response != null) {
                    // The failure button text is the default. A SUCCESS type replaces it and marks
                    // isSuccess.
                    var buttonText = fragment.getString(2131952763)
                    val isSuccess: Boolean
                    if (response.type == ApiStatus.SUCCESS) {
                        buttonText = fragment.getString(2131951696)
                        isSuccess = true
                    } else {
                        isSuccess = false
                    }
                    val description = response.description
                    // Without a description, no dialog is shown and no analytics event is logged,
                    // even for a successful donation.
                    if (description != null) {
                        val dialog = MessageDialogFragment.newInstance(
                            title = response.title ?: "",
                            message = response.description,
                            showCrossIcon = true,
                            drawableId = 2131231362,
                            positiveText = buttonText,
                            size = 120
                        )
                        // A successful donation's description is HTML, shown through the
                        // dialog's span-carrying message.
                        if (isSuccess) {
                            // FROM_HTML_MODE_LEGACY parses the HTML, and the result replaces the
                            // plain message that was set at construction.
                            dialog.message = android.text.SpannableStringBuilder(
                                androidx.core.text.HtmlCompat.fromHtml(description, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
                            )
                        }
                        SheetContract.showAndSetPresenter(
                            sheet = dialog,
                            fragmentManager = fragment.childFragmentManager,
                            presenter = DonationPawPointsResultListener(response, fragment)
                        )
                        if (response.type == ApiStatus.SUCCESS) {
                            // The donated amount is parsed from the text field with toInt. Text
                            // that is not a plain integer throws NumberFormatException before the
                            // event is logged.
                            val amount = fragment.valueTextView.text.toString().toInt()
                            val eventsManager = EventsManager.instance
                                ?: throw IllegalStateException("EventsManager must be initialized on app start")
                            val params = Bundle()
                            // The event carries the HTML description and the parsed amount under
                            // the keys Message and Amount.
                            params.putString("Message", description)
                            params.putInt("Amount", amount)
                            eventsManager.logEvent("Slide_To_Donate", params)
                        }
                    }
                }
            }

            1 -> {
                val activity = target as SplashActivity
                // A null configuration makes both version strings null. The branch still runs and
                // passes those nulls to parseVersion.
                val configurations = value as AppConfigurations?
                val vm = activity.splashViewModel

                val latestVersion = configurations?.latestAppVersionAndroid
                val minimumVersion = configurations?.minimumAppVersionAndroid

                // Avoid recalculating if an update was already found
                if (vm.updateAvailable.value != true) {
                    // Both parsed values are stored on the view model before checkForUpdate reads
                    // them.
                    vm.latestVersion = vm.parseVersion(latestVersion)
                    // The update is mandatory only when the parsed minimum version exceeds 482.
                    // For example, 483 makes it mandatory and 482 does not.
                    vm.mandatory = 482 < vm.parseVersion(minimumVersion)
                    // checkForUpdate runs only after latestVersion and mandatory are assigned.
                    // Calling it earlier would read the previous values.
                    vm.checkForUpdate()
                }
                // SessionManager.instance must exist before configurations arrive, or this branch
                // throws.
                val session = SessionManager.instance
                    ?: throw IllegalStateException("Session repository must be initialized on app start")
                // The rating popup flag falls back to false when the configuration or its
                // ratingPopup is null.
                session.showRatingPopup = configurations?.ratingPopup ?: false
            }

            // A null VoucherState is ignored. A non-null one goes unchanged to the view's
            // handleState.
            8 -> (value as VoucherState?)?.let { (target as CheckoutVoucherView).handleState(it) }

            // A null CnicState is ignored. A non-null one is passed to the view's setVoucherState.
            7 -> (value as CnicState?)?.let { (target as CheckoutCnicView).setVoucherState(it) }

            4 -> {
                val fragment = target as DeliveryOptionsFragment
                val basket = value as Basket?
                if (fragment.viewModel.isGiftBasket() && basket?.giftTimeSlot != null) {
                    // The card border flag is true only when checkout is invalid and this is not
                    // the first load, so the first load never shows it.
                    fragment.updateCardBorder(!fragment.isCheckoutValid() && !fragment.viewModel.isFirstLoad)
                    fragment.requireBinding<CardGroupBinding>().priceText.setTextColor(fragment.errorColor)
                    // In this branch the time-slot text is always drawn in errorColor, whatever
                    // the border flag is.
                    fragment.requireBinding<CardGroupBinding>().priceText.text = fragment.formatTimeSlot(basket.giftTimeSlot)
                }
            }

            5 -> {
                val fragment = target as CheckoutPaymentFragment
                val basket = value as Basket?
                if (basket != null) {
                    // Any non-null basket re-derives the payment state from the currently selected
                    // method, the fragment's paymentMethod and its cardDetail.
                    fragment.viewModel.updatePaymentState(
                        Payment.find(fragment.viewModel.getSelectedPaymentMethod().value),
                        fragment.paymentMethod,
                        fragment.cardDetail
                    )
                }
            }

            3 -> {
                val fragment = target as SavedCartListingFragment
                val result = value as Pair<Boolean, Boolean>?
                if (result != null && result.first) {
                    // Navigate to the currently active cart
                    fragment.viewModel.navigateToActiveCart(true)

                    // Also show the modal so user is aware
                    val isActiveCart = result.second
                    val message = fragment.getString(2131953143)
                    val positiveButtonText = fragment.getString(2131952761)
                    val dialog = AlertDialogFragment()
                    // Title and the negative and neutral buttons are passed as null, and the
                    // dialog cannot be cancelled or closed by a close button, so the positive
                    // button is the only way out.
                    val args = Bundle()
                    args.putString("ARG_TITLE", null)
                    args.putString("ARG_MESSAGE", message)
                    args.putString("ARG_POSITIVE_BUTTON", positiveButtonText)
                    args.putString("ARG_NEGATIVE_BUTTON", null)
                    args.putString("ARG_NEUTRAL_BUTTON", null)
                    args.putBoolean("ARG_CANCELABLE", false)
                    args.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                    dialog.arguments = args
                    SheetContract.showAndSetPresenter(
                        sheet = dialog,
                        fragmentManager = fragment.childFragmentManager,
                        presenter = NavigateToActiveCartCallback(fragment, isActiveCart)
                    )
                }
            }

            2 -> {
                val fragment = target as CartTabFragment
                val isVisible = value as Boolean
                // The cast is non-null. The option group is shown while the value is true.
                fragment.requireBinding<PaymentOptionsBinding>().optionGroup.visibility = if (isVisible) View.VISIBLE else View.GONE
            }

            0 -> {
                val state = target as MutableStateHolder<Any?>
                // The value is assigned without a type check, so the state holds whatever the
                // LiveData emits.
                state.value = value
            }

            6 -> {
                val fragment = target as TreatsInfoFragment
                val basket = value as Basket?
                if (basket != null) {
                    // Rows are built in this order: subtotal, delivery, sales tax, extra charges,
                    // tip, basket discount. The total is shown separately from the rows.
                    fragment.requireBinding<MaterialCardBinding>().tvTotalValue.setPriceWithCurrency(basket.price.total.toFloat())
                    val list = ArrayList<ReceiptCharge>()
                    // The subtotal excluding tax is converted with toInt before it becomes the
                    // first receipt row.
                    list.add(ReceiptCharge(fragment.getString(2131952461), basket.price.subTotalExclTax.toInt()))

                    var viewType = ChargeViewType.PRICE_ONLY.ordinal
                    // Example: fee 0 and discount 0 gives DISCOUNT_ONLY. Fee 150 with discount 50
                    // gives DISCOUNTED_PRICE. Fee 150 with discount 0 stays PRICE_ONLY.
                    if (basket.deliveryFee.fee == 0 && basket.deliveryFee.discount == 0) {
                        viewType = ChargeViewType.DISCOUNT_ONLY.ordinal
                    } else if (basket.deliveryFee.discount != 0) {
                        viewType = ChargeViewType.DISCOUNTED_PRICE.ordinal
                    }

                    list.add(
                        ReceiptCharge(
                            fragment.getString(2131951882),
                            basket.deliveryFee.fee,
                            basket.deliveryFee.discount,
                            viewType
                        )
                    )

                    // Sales tax gets a row only when it is positive.
                    if (basket.price.salesTax > 0) {
                        list.add(ReceiptCharge(fragment.getString(2131952938), basket.price.salesTax))
                    }

                    if (!basket.price.charges.isNullOrEmpty()) {
                        for (charge in basket.price.charges!!) {
                            var type = ChargeViewType.PRICE_ONLY.ordinal
                            var infoClick: ChargeInfoClickAction? = null
                            // A charge with a non-blank description gets an info click action and
                            // the PRICE_ONLY_INFO row type.
                            if (!charge.description.isNullOrBlank()) {
                                infoClick = ChargeInfoClickAction(fragment, charge)
                                type = ChargeViewType.PRICE_ONLY_INFO.ordinal
                            }

                            // Charges of zero or less are left out even when they have a
                            // description. Kept values are truncated by toInt, so 12.9 becomes 12.
                            if (charge.value > 0f) {
                                list.add(
                                    ReceiptCharge(
                                        charge.name,
                                        charge.value.toInt(),
                                        viewType = type,
                                        onInfoClicked = infoClick
                                    )
                                )
                            }
                        }
                    }

                    val tip = basket.price.tip
                    // The tip appears only when it exists, is enabled and is above zero.
                    if (tip != null && tip.isEnabled && tip.amount > 0) {
                        list.add(ReceiptCharge(fragment.getString(2131952423), tip.amount))
                    }

                    // A positive basket discount is added as a discount-only row with no price.
                    if (basket.price.basketDiscount > 0) {
                        list.add(
                            ReceiptCharge(
                                fragment.getString(2131951916),
                                discount = basket.price.basketDiscount,
                                viewType = ChargeViewType.DISCOUNT_ONLY.ordinal
                            )
                        )
                    }

                    // The whole receipt list goes into a new ChargeAdapter on each basket
                    // emission.
                    fragment.requireBinding<MaterialCardBinding>().rvCharges.adapter = ChargeAdapter(list)

                    // Goodie bags are refreshed from the view model's last goodieBagResponse,
                    // which may be null.
                    fragment.goodieBagState.updateGoodieBags(fragment.viewModel.goodieBagResponse?.goodieBags)

                    // Loyalty Points
                    val winnings = basket.price.basketWinnings
                    // The treats card hides when winnings are null or empty.
                    fragment.requireBinding<MaterialCardBinding>().cvTreats.setVisibility(
                        if (winnings == null || winnings.isEmpty()) View.GONE
                        else View.VISIBLE
                    )

                    // An empty winnings list still builds an adapter, holding only the achieved
                    // goodie bag if there is one, even though the card is hidden.
                    if (winnings != null) {
                        // Each winning becomes a treat with its currency title (empty when none is
                        // found), its currency image and a compactly formatted amount.
                        val treats = winnings.map { winning ->
                            TreatsModel(
                                CurrencyMetaInfo.getCurrencyTitle(winning.currencyType) ?: "",
                                CurrencyMetaInfo.getImageValue(winning.currencyType),
                                FormatUtils.formatCompactNumber(winning.amount, fromValue = 99999)
                            )
                        }.toMutableList()

                        var goodieBagItem: TreatsModel? = null

                        // Check for achieved goodie bag
                        val achievedBag = fragment.viewModel.goodieBagState?.value?.achieved
                        // When a goodie bag has been achieved, its image comes from the first
                        // goodieBagInfo entry whose bagType equals the bag's slug. With no such
                        // entry the image is an empty string.
                        if (achievedBag != null) {
                            val title = fragment.resources.getString(2131952104)
                            val imgUrl = CurrencyMetaInfo.currencyMeta?.goodieBagInfo
                                ?.firstOrNull { it.bagType == achievedBag.slug }
                                ?.imgClose
                            goodieBagItem = TreatsModel(title, imgUrl ?: "", achievedBag.name)
                        }

                        // The achieved goodie bag is inserted at index 0, so it appears before the
                        // currency winnings.
                        goodieBagItem?.let { treats.add(0, it) }
                        fragment.requireBinding<MaterialCardBinding>().rvTreats.setAdapter(TreatAdapter(treats))
                    }
                }
            }

            else -> {
                val fragment = target as MissionTreatsFragment
                val landing = value as MissionsLanding?
                if (landing != null) {
                    fragment.binding.pickUpView.visibility = View.VISIBLE
                    // A missing isRamadanEnabled counts as false.
                    val isRamadanEnabled: Boolean = landing.isRamadanEnabled ?: false
                    // The pager adapter, tab mediator and tab listener are created only on the
                    // first non-null landing. Later emissions reuse them, so a later change in
                    // isRamadanEnabled does not reach the adapter.
                    if (fragment.navigator == null) {
                        fragment.navigator = MissionsPagerAdapter(
                            fragment.childFragmentManager,
                            fragment.lifecycle,
                            isRamadanEnabled
                        )

                        fragment.binding.rootView.adapter = fragment.navigator
                        // offscreenPageLimit is posted and set to the adapter's item count, or 1
                        // when navigator is null.
                        fragment.binding.rootView.post {
                            fragment.binding.rootView.offscreenPageLimit =
                                fragment.navigator?.itemCount ?: 1
                        }
                        // Attach TabLayoutMediator and set tabs
                        TabLayoutMediator(
                            fragment.binding.pickUpView,
                            fragment.binding.rootView
                        ) { tab, position ->
                            tab.text = fragment.navigator?.tabTitles?.get(position)
                        }.attach()

                        // TabSelectionListener is added once, together with the mediator, so tab
                        // selections are not reported twice.
                        fragment.binding.pickUpView.addOnTabSelectedListener(
                            TabSelectionListener(
                                fragment
                            )
                        )
                    }
                    // Checked on every emission: when Ramadan is enabled and a tour is pending,
                    // the pager jumps to page 1 without smooth scrolling. The jump is posted so it
                    // runs after the pager setup above.
                    if (isRamadanEnabled && fragment.viewModel.hasPendingTour) {
                        fragment.binding.rootView.post {
                            fragment.binding.rootView.setCurrentItem(1, false)
                        }
                    }
                    fragment.binding.pickUpView.selectedTabPosition
                    fragment.viewModel
                }
            }
        }
    }
}
