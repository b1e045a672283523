/*
 * Fragment-level component that gives fragment view model factories the activity component's class
 * names with a new ViewModelComponentImpl. It also implements the inject method for each fragment
 * and dialog type. Only the three checkout fragments receive a value, each the result of
 * singletonCImpl.getSessionHolder().get(), set through a field or a setter. Every other inject
 * method leaves its fragment untouched.
 */
package app.callback;

import androidx.fragment.app.Fragment;

import app.checkout.ui.CheckoutFragment;
import app.checkout.ui.CheckoutScreenFragment;
import app.checkout.ui.CheckoutPaymentFragment;
import app.checkout.ui.DeliveryOptionsFragment;
import app.checkout.ui.TreatsInfoFragment;
import app.bracket2.BoosterSelectionDialog;
import app.bracket2.BracketPredictionDialog;
import app.bracket2.FireballsInfoDialogFragment;
import app.cart.CartTabFragment;
import app.errorscreen.ConfirmationDialog;
import app.ui.sheet.InfoDialogFragment;
import app.scheduling.ui.DeliveryOptionsSheet;
import com.app.dravano.fantasy.presentation.fragments.BracketPredictionFragment;
import com.app.dravano.fantasy.presentation.fragments.FantasyLeaderBoardFragment;
import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment;
import com.app.dravano.fantasy.presentation.fragments.MatchPredictionFragment;

import viewmodels.ViewModelFactories;

public final class FragmentInjector extends ApplicationComponentBase {
    public final AppComponent singletonCImpl;

    public final ActivityComponentImpl activityCImpl;

    /**
     * Only the singleton and activity parents are kept; the retained parent and the fragment are
     * dropped, and the retained parent is read back from activityCImpl when needed.
     */
    public FragmentInjector(AppComponent singletonCImpl,
                            ApplicationComponentImpl activityRetainedCImpl,
                            ActivityComponentImpl activityCImpl,
                            Fragment fragmentParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewModelFactories.FactoryParams getFragmentFactoryParams() {
        // Reading names and parents from activityCImpl gives fragment and activity factories the
        // same view model name set; a fresh ViewModelComponentImpl with a null module is made on
        // each call.
        return new ViewModelFactories.FactoryParams(activityCImpl.viewModelClassNames(),
                new ViewModelComponentImpl(activityCImpl.singletonCImpl, activityCImpl.activityRetainedCImpl, null));
    }

    /**
     * Empty: this fragment gets nothing from the component, as with the other empty inject methods
     * below.
     */
    @Override
    public void injectDeliveryOptionsFragment(DeliveryOptionsFragment deliveryOptionsFragment) {
    }

    @Override
    public void injectBracketPredictionFragment(BracketPredictionFragment bracketPredictionFragment) {
    }

    @Override
    public void injectInfoDialogFragment(InfoDialogFragment infoDialogFragment) {
    }

    @Override
    public void injectCartTabFragment(CartTabFragment cartTabFragment) {
    }

    @Override
    public void injectBracketPredictionDialog(BracketPredictionDialog bracketPredictionDialog) {
    }

    @Override
    public void injectDeliveryOptionsSheet(DeliveryOptionsSheet deliveryOptionsSheet) {
    }

    @Override
    public void injectFireballsInfoDialogFragment(FireballsInfoDialogFragment fireballsInfoDialogFragment) {
    }

    @Override
    public void injectConfirmationDialog(ConfirmationDialog confirmationDialog) {
    }


    @Override
    public void injectMatchPredictionFragment(MatchPredictionFragment matchPredictionFragment) {
    }

    @Override
    public void injectBoosterSelectionDialog(BoosterSelectionDialog boosterSelectionDialog) {
    }

    @Override
    public void injectTreatsInfoFragment(TreatsInfoFragment treatsInfoFragment) {
    }

    @Override
    public void injectFantasyLeaderBoardFragment(FantasyLeaderBoardFragment fantasyLeaderBoardFragment) {
    }

    @Override
    public void injectFantasyMainFragment(FantasyMainFragment fantasyMainFragment) {
    }

    @Override
    public void injectCheckoutScreenFragment(CheckoutScreenFragment checkoutScreenFragment) {
        // The provider is asked again on each injection. The same provider feeds this field,
        // setIntentProvider and setBasketAdapter below, so all three targets must accept its type.
        checkoutScreenFragment.intentProvider = singletonCImpl.getSessionHolder().get();
    }

    @Override
    public void injectCheckoutPaymentFragment(CheckoutPaymentFragment checkoutPaymentFragment) {
        // Set through a setter, unlike the field assignment in injectCheckoutScreenFragment.
        checkoutPaymentFragment.setIntentProvider(singletonCImpl.getSessionHolder().get());
    }

    @Override
    public void injectCheckoutFragment(CheckoutFragment checkoutFragment) {
        // The same session holder value, here handed to the basket adapter setter.
        checkoutFragment.setBasketAdapter(singletonCImpl.getSessionHolder().get());
    }
}
