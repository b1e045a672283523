package app.callback;

import base.BaseApplication;

import com.app.dravano.application.DravanoApplication;

import function.ValueSupplier;

/**
 * get() returns what componentManager.K() returns, and onCreate casts that same object to
 * ApplicationInjector.
 */
public abstract class BaseInjectedApplication extends BaseApplication implements ValueSupplier {
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(
            new dagger.hilt.android.internal.managers.e_2() {
            });

    @Override
    final public Object get() {
        return componentManager.K();
    }

    @Override
    public void onCreate() {
        // Inject only once, before the rest of the application starts.
        if (!injected) {
            // Set before injecting, so a repeated onCreate never injects twice.
            injected = true;
            ((ApplicationInjector) componentManager.K())
                    .inject((DravanoApplication) BaseInjectedApplication.this);
        }
        // Injection runs before super.onCreate, so fields are already set when the base class
        // starts.
        super.onCreate();
    }
}
