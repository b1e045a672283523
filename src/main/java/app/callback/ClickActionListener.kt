/*
 * Dispatches a view click to one of many screen-specific actions. Each secondary constructor pairs
 * a target type with a fixed integer code, and onClick switches on that code, casts the stored
 * target back to that type and calls into it. The actions dismiss sheets and dialogs, reload or
 * update view models, start activities, log analytics events, and play a sound with vibration. The
 * listener holds only the code and the target, so one instance serves repeated clicks. The primary
 * constructor accepts any pair, and a target that doesn't match its code's cast throws
 * ClassCastException on click.
 */
package app.callback

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.checkout.presentation.ui.view.widget.GeneralSelectionView
import com.app.dravano.checkout.presentation.ui.view.widget.goodibagview.GoodieBagView
import com.app.dravano.pelviren.data.model.common.CompetitionMonth
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.ui.activity.ExchangeCenterActivity
import com.app.dravano.pelviren.ui.charities.activity.CharitiesActivity
import com.app.dravano.pelviren.ui.landatro.activity.LandaTroActivity
import com.app.dravano.pelviren.ui.discountcentre.activity.DiscountCenterActivity
import com.app.dravano.pelviren.ui.games.activity.ScratchAndWinActivity
import com.app.dravano.pelviren.ui.games.fragment.GameMainPageFragment
import com.app.dravano.pelviren.ui.games.fragment.GameWebPageFragment
import com.app.dravano.v2.enums.Category
import com.google.android.play.core.appupdate.AppUpdateManager

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.launch

import app.analytics.EventsManager
import app.cart.CartTabFragment
import app.cart.GoodieBagDialogFragment
import app.checkout.ui.AmountSheetFragment
import checkout.CheckoutCompleteFragment
import app.checkout.ui.CheckoutPaymentFragment
import app.checkout.ui.DismissibleSheet
import app.checkout.ui.InstructionsDialog
import app.pelviren.chests.ChestClaimFragment
import app.pelviren.ui.PelviRenFragment
import app.competition.ui.CompetitionDatesFragment
import app.competition.ui.CompetitionFragment
import donation.CharitiesLoader
import app.donation.DonationFragment
import app.donation.DonationInfoSheet
import app.donation.DonationResultListener
import app.donation.DonationSheet
import app.donation.DonationsFragment
import app.game.viewmodel.GameScoreFetch
import app.games.ui2.BackPressFragment
import loot.ChestClaimJob
import app.binding.view.PlayerCompletionListener
import referral.InfoSheetFragment
import app.rewards.dialog.MilestonePillsSheet
import app.rewards.dialog.PromoSheetA as PromoSheet
import app.rewards.dialog.DialogConfig as ResultDialog
import app.checkout.state.RiderTip
import app.ui.SheetContract

/**
 * Click listener shared by many screens; [action] selects what is done with [target].
 */
class ClickActionListener constructor(
    val action: Int,
    val target: Any
) : View.OnClickListener {
    /**
     * Each secondary constructor fixes the code for its parameter type, so the cast in the
     * matching branch always succeeds.
     */
    constructor(d: AppUpdateManager) : this(0, d)
    override fun onClick(view: View?) {
        // Codes 0 to 28 have their own branches, and any other code, such as the 29 used for
        // BackPressFragment, falls to the else branch.
        when (action) {
            0 -> {
                val appUpdateManager = target as AppUpdateManager
                // Asks the Play update manager to complete an update it has already downloaded.
                appUpdateManager.completeUpdate()
            }
            1 -> {
                val cartTabFragment = target as CartTabFragment
                // A missing EventsManager instance throws before the basket tab is shown, so the
                // tab switch only happens after the event is tracked.
                val eventsManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                eventsManager.trackCategorySelected(Category.SAVED_CARTS, "Checkout")
                cartTabFragment.showBasketTab()
            }
            2 -> {
                val goodieBagDialogFragment = target as GoodieBagDialogFragment
                goodieBagDialogFragment.dismiss()
            }
            3 -> {
                val dismissibleSheet = target as DismissibleSheet
                dismissibleSheet.dismiss()
            }
            4 -> {
                // Code 4 is shared by CheckoutCompleteFragment and CheckoutScreenFragment, and the
                // view model is read from whichever one this is.
                val checkoutFragment = target as androidx.fragment.app.Fragment
                // If the fragment is detached or hosted by another activity type, the safe cast
                // gives null and the click does nothing.
                val dashboardActivity = checkoutFragment.activity as? DashboardActivity

                dashboardActivity?.let {
                    val viewModel = if (checkoutFragment is CheckoutCompleteFragment) checkoutFragment.getViewModel() else (checkoutFragment as app.checkout.ui.CheckoutScreenFragment).viewModel
                    val category = viewModel.partnerCategory
                    val isPartnerRated = viewModel.showRatingPopup
                    // The flag is cleared before navigating, so only the first click passes true
                    // and later clicks pass false.
                    viewModel.showRatingPopup = false
                    dashboardActivity.performNavigation(category, isPartnerRated)
                }
            }
            5 -> {
                val checkoutPaymentFragment = target as CheckoutPaymentFragment
                // A signed-in user opens the payment methods screen; a guest gets the sign-in prompt.
                if (checkoutPaymentFragment.viewModel.isLoggedIn) {
                    val intent = checkoutPaymentFragment.intentProvider.createIntent(
                        checkoutPaymentFragment.requireContext(),
                        1,
                        checkoutPaymentFragment.viewModel.cartRepository.basket.value?.partner?.id,
                        checkoutPaymentFragment.viewModel.partnerCategory,
                        null,
                        0
                    )
                    checkoutPaymentFragment.startActivity(intent)
                } else {
                    // setValue delivers at once, which is allowed here because click callbacks run
                    // on the main thread.
                    checkoutPaymentFragment.viewModel.placeOrderState.setValue(true)
                }
            }
            6 -> {
                val amountSheetFragment = target as AmountSheetFragment
                // A blank, non-numeric or out-of-Int-range input is ignored, and
                // then neither the callback nor dismiss runs. An input of "150" gives
                // RiderTip(150, isCustom = true). The callback fires before the sheet is
                // dismissed.
                val amount = amountSheetFragment.binding.inputField.text.toString().toIntOrNull() ?: return
                // When onTipSelected is null, the tip is dropped but the sheet is still dismissed.
                amountSheetFragment.onTipSelected?.invoke(
                    RiderTip(
                        amount,
                        isCustom = true
                    )
                )
                amountSheetFragment.dismiss()
            }
            7 -> {
                val instructionsDialog = target as InstructionsDialog
                instructionsDialog.dismiss()
            }
            8 -> {
                val callback = target as Function0<*>
                // The callback's return value is discarded.
                callback.invoke()
            }
            9 -> {
                val generalSelectionView = target as GeneralSelectionView
                // A null onClickAction makes the click a no-op.
                generalSelectionView.onClickAction?.invoke()
            }
            10 -> {
                val goodieBagView = target as GoodieBagView
                // Re-dispatches the click to whatever listener the view itself has.
                goodieBagView.performClick()
            }
            11 -> {
                val pelviRenFragment = target as PelviRenFragment
                pelviRenFragment.viewModel.loadLanding()
            }
            12 -> {
                val exchangeCenterActivity = target as ExchangeCenterActivity
                exchangeCenterActivity.viewModel.loadExchangeCenter()
            }
            13 -> {
                val charitiesActivity = target as CharitiesActivity
                val viewModel = charitiesActivity.viewModel
                // The load runs in viewModelScope, so it is tied to the charities view model's
                // lifetime and not to this click.
                viewModel.viewModelScope.launch { CharitiesLoader(viewModel).load() }
            }
            14 -> {
                val donationFragment = target as DonationFragment
                // toLong() needs the text to be a plain whole number: "250" gives 250L, and
                // anything else throws NumberFormatException.
                val valueString = donationFragment.valueTextView.text.toString().toLong()
                val donationSheet = DonationSheet()
                val bundle = Bundle()
                bundle.putLong("ARG_PAW_POINTS_AMOUNT", valueString)
                donationSheet.arguments = bundle
                // The sheet is shown on the donation fragment's child fragment manager, with a
                // DonationResultListener built on that fragment as its presenter.
                SheetContract.Helpers.showAndSetPresenter(
                    donationSheet,
                    donationFragment.childFragmentManager,
                    DonationResultListener(donationFragment)
                )
            }
            15 -> {
                val donationSheet = target as DonationSheet
                donationSheet.dismiss()
            }
            16 -> {
                val donationsFragment = target as DonationsFragment
                donationsFragment.viewModel
                val eventsManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                // As in code 1, a missing EventsManager throws, and then the info sheet is not
                // shown.
                eventsManager.logEvent("My_Donations_Tapped", Bundle())
                val infoSheet = DonationInfoSheet()
                // The sheet is shown with a null tag on the fragment's child manager.
                infoSheet.show(donationsFragment.childFragmentManager, null)
            }
            17 -> {
                val donationInfoSheet = target as DonationInfoSheet
                donationInfoSheet.dismiss()
            }
            18 -> {
                val chestClaimFragment = target as ChestClaimFragment
                // Any open claim dialog and tour pointer are closed before the sound and vibration
                // start.
                chestClaimFragment.claimDialog?.dismiss()
                chestClaimFragment.tourPointer?.dismiss()
                val context = chestClaimFragment.requireContext()
                val mediaPlayer = MediaPlayer.create(
                    context,
                    R.raw.claim_loot_sound
                )
                // The completion listener is set before start().
                mediaPlayer.setOnCompletionListener(PlayerCompletionListener(mediaPlayer))
                mediaPlayer.start()

                // From API 31 the vibrator comes from VibratorManager, and before that from
                // VIBRATOR_SERVICE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager =
                        context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager

                    val vibrator = vibratorManager.defaultVibrator

                    // On API 29 and up, a 300 ms one-shot effect at the default amplitude is used,
                    // and below that the older vibrate(long) call is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                300,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        vibrator.vibrate(300)
                    }
                } else {
                    val vibrator =
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                300,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        vibrator.vibrate(300)
                    }
                }

                // The chests tour is marked complete on every claim click, whether or not a chest
                // is selected.
                chestClaimFragment.claimViewModel.completeTour(PelviRenTourType.CHESTS)

                // The claim job is launched only when a chest is selected and has a slug, and it
                // runs in the view model's coroutineScope.
                chestClaimFragment.claimViewModel.selectedChest?.slug?.let { chestSlug ->
                    val viewModel = chestClaimFragment.claimViewModel
                    viewModel.coroutineScope.launch(block = ChestClaimJob(viewModel, chestSlug, null))
                }
            }
            19 -> {
                val competitionDatesFragment = target as CompetitionDatesFragment
                // With a null title, the month selection is skipped but the sheet is still
                // dismissed.
                if (competitionDatesFragment.title != null) {
                    val viewModel = competitionDatesFragment.viewModel
                    val monthName = competitionDatesFragment.title!!
                    // Months are matched by exact name, and no match or no loaded response posts
                    // null, which clears the selection.
                    val selectedMonth = viewModel.datesResponse.value?.months
                        ?.firstOrNull { it.name == monthName }
                    (viewModel.selectedMonth as MutableLiveData<CompetitionMonth?>).postValue(selectedMonth)
                }
                // This runs in both cases, after the post has been queued.
                competitionDatesFragment.dismiss()
            }
            20 -> {
                val competitionFragment = target as CompetitionFragment
                val infoSheet = InfoSheetFragment()
                infoSheet.show(competitionFragment.childFragmentManager, null)
            }
            21 -> {
                val landaTroActivity = target as LandaTroActivity
                landaTroActivity.viewModel.fetchDailyLoots()
            }
            22 -> {
                val promoSheet = target as PromoSheet
                promoSheet.dismiss()
            }
            23 -> {
                val milestonePillsSheet = target as MilestonePillsSheet
                milestonePillsSheet.dismiss()
            }
            24 -> {
                val resultDialog = target as ResultDialog
                // The presenter gets RESULT_OK before the dialog is dismissed, and without a
                // presenter the dialog is only dismissed.
                resultDialog.presenter?.let { interaction ->
                    interaction.onResult(Activity.RESULT_OK)
                }
                resultDialog.dismiss()
            }
            25 -> {
                val discountCenterActivity = target as DiscountCenterActivity
                discountCenterActivity.viewModel.fetchVouchers()
            }
            26 -> {
                val scratchAndWinActivity = target as ScratchAndWinActivity
                scratchAndWinActivity.viewModel.loadGames()
            }
            27 -> {
                val gameMainPageFragment = target as GameMainPageFragment
                // This picks the game whose id equals navArgs.gameId, or null if the list is not
                // loaded or has no match, and it is set before navigate runs.
                gameMainPageFragment.viewModel.selectedGame = gameMainPageFragment.viewModel.games.value?.firstOrNull { it.id == gameMainPageFragment.navArgs.gameId }
                gameMainPageFragment.navController.navigate(R.id.action_global_gamesViewFragment, null, null)
            }
            28 -> {
                val gameWebPageFragment = target as GameWebPageFragment
                // A score fetch is launched only when the last event response and its gameScore
                // are present, and the score is converted with toInt().
                gameWebPageFragment.lastEventResponse?.gameScore?.toInt()?.let { score ->
                    val viewModel = gameWebPageFragment.viewModel
                    viewModel.coroutineScope.launch { GameScoreFetch(viewModel, score).fetch() }
                }
            }
            else -> {
                val backPressFragment = target as BackPressFragment
                // Delegates to the host activity's back handling.
                backPressFragment.requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Constructor codes are not in numeric order, and code 4 is produced by two constructors.
     */
    constructor(d: GeneralSelectionView) : this(9, d)
    constructor(d: DonationFragment) : this(14, d)
    constructor(d: DonationSheet) : this(15, d)
    constructor(d: DonationsFragment) : this(16, d)
    constructor(d: DonationInfoSheet) : this(17, d)
    constructor(d: ChestClaimFragment) : this(18, d)
    constructor(d: CompetitionDatesFragment) : this(19, d)
    constructor(d: CompetitionFragment) : this(20, d)
    constructor(d: PelviRenFragment) : this(11, d)
    constructor(d: ExchangeCenterActivity) : this(12, d)
    constructor(d: CharitiesActivity) : this(13, d)
    constructor(d: CartTabFragment) : this(1, d)
    constructor(d: Function0<*>) : this(8, d)
    constructor(d: GoodieBagView) : this(10, d)
    constructor(d: CheckoutPaymentFragment) : this(5, d)
    constructor(d: BackPressFragment) : this(29, d)
    constructor(d: GoodieBagDialogFragment) : this(2, d)
    constructor(d: AmountSheetFragment) : this(6, d)
    constructor(d: DismissibleSheet) : this(3, d)
    constructor(d: InstructionsDialog) : this(7, d)
    constructor(d: CheckoutCompleteFragment) : this(4, d)
    constructor(d: app.checkout.ui.CheckoutScreenFragment) : this(4, d)
    constructor(d: LandaTroActivity) : this(21, d)
    constructor(d: PromoSheet) : this(22, d)
    constructor(d: MilestonePillsSheet) : this(23, d)
    constructor(d: ResultDialog) : this(24, d)
    constructor(d: GameMainPageFragment) : this(27, d)
    constructor(d: GameWebPageFragment) : this(28, d)
    constructor(d: DiscountCenterActivity) : this(25, d)
    constructor(d: ScratchAndWinActivity) : this(26, d)
}
