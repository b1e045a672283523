/*
 * Activity-level component that names the view models its factories may build and creates the view
 * model and fragment components beneath it, each from the same singleton and retained parents it
 * holds. viewModelClassNames() feeds both ActivityBase's key map and the factory params, and the
 * three activity inject methods set nothing.
 */
package app.callback;

import android.app.Activity;

import builders.FragmentBuilder;
import builders.ViewModelBuilder;

import com.app.dravano.activities.DashboardActivity;
import com.app.dravano.fantasy.presentation.FantasyActivity;
import com.app.dravano.lanberix.presentation.LanberixActivity;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import viewmodels.ViewModelFactories;

public final class ActivityComponentImpl extends ActivityBase {
    public final AppComponent singletonCImpl;

    public final ApplicationComponentImpl activityRetainedCImpl;

    /**
     * Passed to each FragmentComponentImpl as its activity parent, so fragments read the class
     * names and parents from this instance.
     */
    public final ActivityComponentImpl selfRef = this;

    /**
     * The activity argument is dropped; nothing in this component depends on it.
     */
    public ActivityComponentImpl(AppComponent singletonCImpl,
                                 ApplicationComponentImpl activityRetainedCImpl, Activity activityParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelFactories.FactoryParams getActivityFactoryParams() {
        // Each call creates a fresh ViewModelComponentImpl with a null module, paired with the
        // same name set that getViewModelKeys loads.
        return new ViewModelFactories.FactoryParams(viewModelClassNames(),
                new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, null));
    }

    @Override
    public Set<String> viewModelClassNames() {
        // ActivityBase loads each name with Class.forName, so every entry must name a class
        // present at runtime; adding a view model means adding its full name here.
        return ImmutableSet.of(
                "com.app.dravano.fantasy.presentation.viewmodels.BracketPredictionViewModel",
                "com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel",
                "com.app.dravano.fantasy.presentation.viewmodels.FantasyLeaderboardViewModel",
                "com.app.dravano.fantasy.presentation.viewmodels.FantasyViewModel",
                "com.app.dravano.fantasy.presentation.viewmodels.MatchPredictionViewModel",
                "com.app.dravano.fantasy.presentation.viewmodels.MatchesViewModel",
                "com.app.dravano.lanberix.presentation.parceldetails.ParcelDetailsViewModel",
                "com.app.dravano.lanberix.presentation.parcelslisting.ParcelsListingViewModel",
                "com.app.dravano.lanberix.presentation.LanberixViewModel",
                "com.app.dravano.checkout.presentation.viewModel.VerticalSpecificViewModel");
    }

    @Override
    public ViewModelBuilder viewModelComponentBuilder() {
        return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, null);
    }

    @Override
    public FragmentBuilder fragmentComponentBuilder() {
        return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, selfRef, null);
    }

    /**
     * Empty: the activities receive no fields from this component.
     */
    @Override
    public void inject(DashboardActivity dashboardActivity) {
    }

    @Override
    public void injectLanberixActivity(LanberixActivity lanberixActivity) {
    }

    @Override
    public void injectFantasyActivity(FantasyActivity fantasyActivity) {
    }
}
