package app.callback;

import base.BaseApplication;

import com.app.dravano.application.DravanoApplication;

import app.modules.AppModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import function.ValueSupplier;

/**
 * get() returns what componentManager.generatedComponent() returns, and onCreate casts that same
 * object to ApplicationInjector.
 */
public abstract class BaseInjectedApplication extends BaseApplication implements ValueSupplier {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    // The application graph, over a module that hands out this application.
                    return new AppComponent(new AppModule(BaseInjectedApplication.this), null);
                }
            });

    @Override
    final public Object get() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Inject only once, before the rest of the application starts.
        if (!injected) {
            // Set before injecting, so a repeated onCreate never injects twice.
            injected = true;
            ((ApplicationInjector) componentManager.generatedComponent())
                    .inject((DravanoApplication) BaseInjectedApplication.this);
        }
        // Injection runs before super.onCreate, so fields are already set when the base class
        // starts.
        super.onCreate();
    }
}
