package app.callback;

import dagger.hilt.internal.GeneratedComponent;

import scope.RetainedScope;

/**
 * Base type for the retained-scope component. ApplicationComponentImpl implements its methods.
 */
public abstract class ServiceBase implements RetainedScope, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
