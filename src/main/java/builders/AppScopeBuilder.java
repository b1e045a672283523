package builders;

import app.callback.ApplicationComponentImpl;
import app.callback.ViewModelComponentBuilder;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builder of the retained (activity-retained) component. AppComponent hands it out as Hilt's
 * ActivityRetainedComponentBuilder; its only implementation, app.callback.ViewModelComponentBuilder,
 * keeps the singleton component, and build() makes the retained component from it.
 */
public interface AppScopeBuilder extends ActivityRetainedComponentBuilder {

    @Override
    default ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The retained component keeps no saved state handle holder.
        return this;
    }

    @Override
    default ActivityRetainedComponent build() {
        return new ApplicationComponentImpl(((ViewModelComponentBuilder) this).singletonCImpl, null);
    }
}
