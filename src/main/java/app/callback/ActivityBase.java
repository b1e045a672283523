/*
 * Builds the class-keyed view model key map for an activity component and hands out its view model
 * component builder. getViewModelKeys loads each name from viewModelClassNames() and marks it
 * true. getViewModelComponentBuilder returns viewModelComponentBuilder(). Neither method is
 * declared here, so both come through the implemented interfaces and are supplied by the subclass,
 * ActivityComponentImpl.
 */
package app.callback;

import app.dashboard3.DashboardEntryPoint;
import app.fantasy.FantasyEntryPoint;
import app.lanberix.actions.LanberixEntryPoint;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.HashMap;
import java.util.Map;

import viewmodels.ViewModelCreation;
import viewmodels.ViewModelFactories;

public abstract class ActivityBase implements DashboardEntryPoint, FantasyEntryPoint, LanberixEntryPoint,
        ViewModelFactories.ActivityEntry, ViewModelCreation.ActivityCreator,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

    /** The served Hilt view model factory (hiltViewModel()) keys the injectable view models by class. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        // Every name must load: one unknown class aborts the whole map with an
        // IllegalStateException wrapping the ClassNotFoundException, rather than skipping that
        // entry.
        for (String name : viewModelClassNames()) {
            try {
                keys.put(Class.forName(name), true);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return keys;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return viewModelComponentBuilder();
    }
}
