package app.dashboard3;

import android.content.Context;

import com.app.dravano.activities.DashboardActivity;

import callback.ContextAvailableCallback;

public class ContextAvailableListener implements ContextAvailableCallback {

    public final InjectableActivity activity;

    public ContextAvailableListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Injection runs only once. The flag is set before injecting, so later context callbacks
        // skip it.
        if (!activity.injected) {
            // The cast means the activity must be a DashboardActivity, or this throws
            // ClassCastException.
            activity.injected = true;
            ((DashboardEntryPoint) activity.get()).inject((DashboardActivity) (Object) activity);
        }
    }

}
