/*
 * Base activity that lazily creates one ActivityComponentManager and exposes its generated
 * component through get(). Its constructor registers a ContextAvailableListener, which calls get()
 * to inject the concrete subclass once. The default ViewModel factory is routed through
 * HiltViewModelFactory, with the superclass factory passed along.
 */
package app.dashboard3;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import function.ValueSupplier;

import viewmodel.HiltViewModelFactory;

public abstract class InjectableActivity extends BaseActivity implements ValueSupplier {

    /**
     * The field is volatile so that a thread passing the unlocked null check sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * ContextAvailableListener sets this flag so that a later context callback skips injection.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object get() {
        // double-checked locking so the component manager is created only once
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

}
