package app.callback;

import dagger.hilt.android.ViewModelLifecycle;

import builders.ViewModelBuilder;

/**
 * Holds the singleton and retained parents for a view model component. viewModelStore and
 * savedStateHandleHolder stay null unless set from outside, and the module argument is ignored.
 */
public final class ViewModelComponentImpl implements ViewModelBuilder {
    public final AppComponent singletonCImpl;

    public final ApplicationComponentImpl activityRetainedCImpl;

    public androidx.lifecycle.SavedStateHandle viewModelStore;

    public ViewModelLifecycle savedStateHandleHolder;

    public ViewModelComponentImpl(AppComponent singletonCImpl,
                                  ApplicationComponentImpl activityRetainedCImpl,
                                  ViewModelModule viewModelModule) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
