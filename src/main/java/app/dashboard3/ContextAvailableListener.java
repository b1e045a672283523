/*
 * Injects an InjectableActivity's dependencies once a context first becomes available; the
 * listener is registered by the InjectableActivity constructor. On the first callback it sets the
 * activity's injected flag. It then casts the component from activity.get() to the entry point
 * that matches the activity's type: Fantasy, Lanberix, or otherwise Dashboard. Later callbacks see
 * the flag and do nothing.
 */
package app.dashboard3;

import android.content.Context;

import app.fantasy.FantasyEntryPoint;
import app.lanberix.actions.LanberixEntryPoint;
import com.app.dravano.activities.DashboardActivity;
import com.app.dravano.fantasy.presentation.FantasyActivity;
import com.app.dravano.lanberix.presentation.LanberixActivity;

import callback.ContextAvailableCallback;

public class ContextAvailableListener implements ContextAvailableCallback {

    public final InjectableActivity activity;

    public ContextAvailableListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the inject call, so an inject that throws is not retried on a
        // later callback.
        if (!activity.injected) {
            // Each injectable activity is injected through its own entry point.
            activity.injected = true;
            // Any other subclass falls to the last branch, where the cast to DashboardActivity
            // throws ClassCastException unless the activity is one.
            if (activity instanceof FantasyActivity) {
                ((FantasyEntryPoint) activity.get()).injectFantasyActivity((FantasyActivity) activity);
            } else if (activity instanceof LanberixActivity) {
                ((LanberixEntryPoint) activity.get()).injectLanberixActivity((LanberixActivity) activity);
            } else {
                ((DashboardEntryPoint) activity.get()).inject((DashboardActivity) (Object) activity);
            }
        }
    }

}
