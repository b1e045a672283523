/*
 * Collects the activity for a new activity component: activity() stores it and returns the builder
 * for chaining, and build() passes it with the singleton and retained parents to a new
 * ActivityComponentImpl.
 */
package app.callback;

import android.app.Activity;

import builders.ActivityBuilder;

public final class ActivityComponentBuilder implements ActivityBuilder {
    public final AppComponent singletonCImpl;

    public final ApplicationComponentImpl activityRetainedCImpl;

    public Activity activity;

    /**
     * The module argument is accepted but not stored.
     */
    public ActivityComponentBuilder(AppComponent singletonCImpl,
                                    ApplicationComponentImpl activityRetainedCImpl,
                                    ActivityComponentModule activityComponentModule) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** Builds the activity component for the activity set above. */
    @Override
    public ActivityComponentImpl build() {
        // If activity() was never called, the activity is null here; ActivityComponentImpl's
        // constructor does not keep it either way.
        return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
}
