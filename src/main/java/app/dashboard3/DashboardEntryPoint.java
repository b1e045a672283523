/*
 * Injection entry point for a DashboardActivity, reached by casting the activity's generated
 * component.
 */
package app.dashboard3;

import com.app.dravano.activities.DashboardActivity;

public interface DashboardEntryPoint {

    void inject(DashboardActivity activity);

}
