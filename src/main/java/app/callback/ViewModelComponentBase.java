/*
 * Application-level type with no body that joins ApplicationInjector, the app entry points and
 * Hilt's retained-component builder entry point; a concrete subclass must implement them.
 */
package app.callback;

import entry.EntryPoints;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements ApplicationInjector, EntryPoints.AppEntry,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
