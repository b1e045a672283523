package app.callback;

import dagger.hilt.internal.GeneratedComponent;

import viewmodels.ViewModelCreation;

/**
 * Fragment-level view model entry point, marked as a component.
 */
public abstract class FragmentComponentBase implements ViewModelCreation.ViewModelsEntry, GeneratedComponent {
}
