/*
 * Keeps the exact callbacks instance that was registered, so that a later run removes that same
 * object from the application.
 */
package recreate;

import android.app.Application;

/**
 * Removes the recreation lifecycle callbacks once the relaunch has been requested.
 */
public final class CallbacksUnregisterRunnable implements Runnable {

    private final Application application;

    private final ActivityRecreator.LifecycleCheckCallbacks callbacks;

    public CallbacksUnregisterRunnable(Application application, ActivityRecreator.LifecycleCheckCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        // From then on, onActivityPaused no longer reaches these callbacks.
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
