/*
 * Retained-component type with no body that gathers the retained scope and the Hilt
 * activity-builder and retained-lifecycle entry points; ApplicationComponentImpl implements their
 * methods.
 */
package app.callback;

import dagger.hilt.internal.GeneratedComponent;

import scope.RetainedScope;

public abstract class ServiceBase implements RetainedScope, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
