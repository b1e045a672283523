package app.callback;

import dagger.hilt.android.ViewModelLifecycle;

import builders.ViewModelBuilder;

/**
 * Holds the singleton and retained parents for a view model component. viewModelStore and
 * savedStateHandleHolder stay null until the served Hilt view model factory sets them, and the
 * module argument is ignored.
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

    @Override
    public ViewModelComponentImpl savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        viewModelStore = handle;
        return this;
    }

    @Override
    public ViewModelComponentImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
        savedStateHandleHolder = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponent(singletonCImpl, activityRetainedCImpl, viewModelStore, null, savedStateHandleHolder);
    }
}
