package app.callback;

import app.dashboard3.DashboardEntryPoint;
import app.fantasy.FantasyEntryPoint;
import app.lanberix.actions.LanberixEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import viewmodels.ViewModelCreation;
import viewmodels.ViewModelFactories;

/**
 * Gathers the activity-level entry points and view model hooks into one type.
 * ActivityComponentImpl supplies the methods.
 */
public abstract class ActivityBase implements DashboardEntryPoint, FantasyEntryPoint, LanberixEntryPoint,
        ViewModelFactories.ActivityEntry, ViewModelCreation.ActivityCreator,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent, GeneratedComponent {
}
