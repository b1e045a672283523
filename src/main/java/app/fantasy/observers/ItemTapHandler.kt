/*
 * Handles toolbar actions from the fantasy screen through the activity's view models and
 * navigation. Back goes to the back-press dispatcher. Help closes the toolbar state and opens the
 * how-to-play screen with tournament URLs. A currency tap finds the currency used to change a
 * prediction, logs an analytics event and shows a dialog whose result goes to
 * FireballsDeepLinkListener.
 */
package app.fantasy.observers

import androidx.navigation.Navigation
import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.bottomsheet.options.MessageDialogFragment
import app.pelviren.tour3.CurrencyMetaInfo
import app.fantasy.prediction.FantasyMainToHowToPlayAction
import com.app.dravano.fantasy.presentation.model.FantasyToolbarState
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.fantasy.presentation.FantasyActivity
import com.app.dravano.fantasy.presentation.model.FantasyToolBarAction

class ItemTapHandler(private val activity: FantasyActivity) : (FantasyToolBarAction) -> Unit {

    override fun invoke(action: FantasyToolBarAction) {
        when (action) {
            FantasyToolBarAction.NavigateBack -> activity.onBackPressedDispatcher.onBackPressed()
            FantasyToolBarAction.NavigateHelp -> {
                // The toolbar is set to its closed state, titled with the about string, before
                // navigating away.
                activity.fantasyViewModel.updateState(
                    FantasyToolbarState.ClosedState(activity.getString(R.string.label_about_cricket_mania))
                )
                with(
                    Navigation.findNavController(
                        activity,
                        R.id.fantasy_nav_host_fragment
                    )
                ) {
                    // If tournament info or its URLs are missing, both fall back to empty strings,
                    // so navigation to how-to-play still happens with blank links.
                    val howItWorks = activity.matchesViewModel.tournamentInfo.value?.url?.howItWorks
                        ?: ""
                    val faq = activity.matchesViewModel.tournamentInfo.value?.url?.faq
                        ?: ""
                    navigate(
                        FantasyMainToHowToPlayAction(
                            howItWorks, faq
                        )
                    )
                }
            }
            FantasyToolBarAction.TapCurrencyView -> {
                // The current currency.
                val currentCurrency: PelviRenCurrency? = activity.matchesViewModel
                    .getCurrencies()
                    .find {
                        // Takes the first currency whose code equals the code of the price for
                        // changing a prediction; with no tournament info or price, the compared
                        // value is null.
                        it.currencyCode == activity.matchesViewModel.tournamentInfo
                            .value?.bracketPredictionStats?.priceForChangePrediction?.currencyCode
                    }

                // The image lookup runs even when no currency matched, and then gets a null code.
                val dialogImage = CurrencyMetaInfo.getImageValue(currentCurrency?.currencyCode)

                // A tap throws if the tracker singleton was never set, so the event is never
                // silently dropped.
                val eventsManager = AnalyticsTracker.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                eventsManager.sendEvent(
                    "Fantasy_Currency_Icon_Tapped",
                    Bundle().apply {
                        // The event is still sent when no currency matched, with a null balance.
                        // PelviRenCurrency must be Serializable for this call.
                        putSerializable("Currency_Balance", currentCurrency)
                    })

                // The dialog only appears when a currency matched, and its title shows that
                // currency's points.
                currentCurrency?.let {
                    val dialog = MessageDialogFragment.newInstance(
                        activity.getString(R.string.fastPass_dialog_title_all_currency, it.getPoints()),
                        activity.getString(R.string.earn_fast_pass_fantasy_new),
                        imageUrl = dialogImage,
                        positiveText = activity.getString(R.string.session_title_continue_fantasy),
                        showCrossIcon = true,
                        size = 76
                    )
                    // FireballsDeepLinkListener receives the dialog's result, so it can deep link
                    // and finish this activity.
                    SheetContract.showAndSetPresenter(
                        dialog,
                        activity.supportFragmentManager,
                        FireballsDeepLinkListener(activity)
                    )
                }
            }
            FantasyToolBarAction.NavigateHelp -> activity.navController.navigateUp()
        }
    }
}
