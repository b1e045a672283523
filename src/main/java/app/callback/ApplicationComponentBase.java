/*
 * Abstract fragment component type with no body. It gathers an injector interface for each
 * fragment or dialog type, the fragment view model factory entry and Hilt's fragment component
 * markers. FragmentInjector extends it, so it must implement every inject method and
 * getFragmentFactoryParams.
 */
package app.callback;

import app.bracket2.BoosterSelectionDialogInjector;
import app.bracket2.BracketPredictionDialogInjector;
import app.bracket2.FireballsInfoDialogFragmentInjector;
import app.cart.CartTabFragmentInjector;
import app.checkout.ui.CheckoutScreenFragmentInjector;
import app.checkout.ui.CheckoutFragmentInjector;
import app.checkout.ui.CheckoutPaymentFragmentInjector;
import app.checkout.ui.DeliveryOptionsFragmentInjector;
import app.checkout.ui.TreatsInfoFragmentInjector;
import app.errorscreen.ConfirmationDialogInjector;
import app.fantasy.prediction.BracketPredictionFragmentInjector;
import app.fantasy.prediction.FantasyLeaderBoardFragmentInjector;
import app.fantasy.prediction.FantasyMainFragmentInjector;
import app.fantasy.prediction.MatchPredictionFragmentInjector;
import app.info.InfoDialogFragmentInjector;
import app.scheduling.ui.DeliveryOptionsSheetInjector;

import dagger.hilt.internal.GeneratedComponent;

import viewmodels.ViewModelFactories;

/**
 * Adding an injector interface to this list requires a matching override in FragmentInjector, or
 * that class no longer compiles.
 */
public abstract class ApplicationComponentBase implements CartTabFragmentInjector, DeliveryOptionsFragmentInjector,
        CheckoutScreenFragmentInjector, CheckoutPaymentFragmentInjector, TreatsInfoFragmentInjector,
        CheckoutFragmentInjector, BoosterSelectionDialogInjector, FireballsInfoDialogFragmentInjector,
        BracketPredictionDialogInjector, BracketPredictionFragmentInjector, FantasyLeaderBoardFragmentInjector,
        FantasyMainFragmentInjector, MatchPredictionFragmentInjector, InfoDialogFragmentInjector,
        ConfirmationDialogInjector, DeliveryOptionsSheetInjector, ViewModelFactories.FragmentEntry,
        dagger.hilt.android.components.FragmentComponent, GeneratedComponent {
}
