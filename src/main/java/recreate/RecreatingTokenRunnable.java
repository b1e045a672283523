package recreate;

/**
 * Hands the token of the activity being recreated to its lifecycle callbacks.
 */
public final class RecreatingTokenRunnable implements Runnable {

    private final ActivityRecreator.LifecycleCheckCallbacks callbacks;

    private final Object token;

    public RecreatingTokenRunnable(ActivityRecreator.LifecycleCheckCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.currentlyRecreatingToken = token;
    }
}
