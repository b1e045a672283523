package callback;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Called once the activity has a context, before onCreate runs; InjectableActivity registers one
 * to inject itself.
 */
public interface ContextAvailableCallback extends OnContextAvailableListener {
}
