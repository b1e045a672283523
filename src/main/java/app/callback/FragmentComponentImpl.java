/*
 * Collects the fragment for a new fragment component: fragment() stores it for chaining, and
 * build() hands it and the three parent components to a new FragmentInjector.
 */
package app.callback;

import androidx.fragment.app.Fragment;

import builders.FragmentBuilder;

public final class FragmentComponentImpl implements FragmentBuilder {
    public Fragment fragment;

    public final AppComponent singletonCImpl;

    public final ApplicationComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    /**
     * The module argument is accepted but not stored.
     */
    public FragmentComponentImpl(AppComponent singletonCImpl,
                                 ApplicationComponentImpl activityRetainedCImpl,
                                 ActivityComponentImpl activityCImpl,
                                 FragmentModule fragmentComponentModule) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /** Builds the fragment component for the fragment set above. */
    @Override
    public FragmentInjector build() {
        // A fragment left unset is passed as null; FragmentInjector keeps neither the fragment nor
        // the retained parent, reading the latter back through activityCImpl.
        return new FragmentInjector(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
}
