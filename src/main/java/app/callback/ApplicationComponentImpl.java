/*
 * Retained component that keeps one RetainedLifecycleImpl per instance, created on first request,
 * and starts activity components with itself as their retained parent. The constructor wraps a
 * ProviderFactory in DoubleCheck. getActivityRetainedLifecycle reads through that wrapper, so
 * repeated calls see the same lifecycle object.
 */
package app.callback;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import builders.ActivityBuilder;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ApplicationComponentImpl extends ServiceBase {
    public final AppComponent singletonCImpl;

    public final ApplicationComponentImpl selfRef = this;

    /**
     * The module argument is not stored.
     */
    public ApplicationComponentImpl(AppComponent singletonCImpl,
                                    ApplicationModule applicationModule) {
        this.singletonCImpl = singletonCImpl;
        // ProviderFactory ignores its arguments and builds a new RetainedLifecycleImpl on every
        // get(); only the DoubleCheck wrapper below turns that into one shared instance.
        Provider<RetainedLifecycle> factory = new ProviderFactory<>(singletonCImpl, selfRef, 0);
        // Wrap the factory unless it is already wrapped.
        this.viewModelFactory = DoubleCheck.provider(factory);
    }

    @Override
    public ActivityBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonCImpl, selfRef, null);
    }

    /**
     * getActivityRetainedLifecycle() reads through the DoubleCheck wrapper, never straight from the factory.
     */
    public Provider<RetainedLifecycle> viewModelFactory;

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) viewModelFactory.get();
    }

    public static final class ProviderFactory<T> implements Provider<T> {
        /**
         * None of the arguments is kept.
         */
        public ProviderFactory(AppComponent singletonCImpl, ApplicationComponentImpl selfRef, int id) {
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
