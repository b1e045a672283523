package scope;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Marks the retained-scope component (app.callback.ServiceBase), which lives across configuration
 * changes of an activity.
 */
public interface RetainedScope extends ActivityRetainedComponent {
}
