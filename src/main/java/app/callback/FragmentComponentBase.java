package app.callback;

import function.ComponentMarker;

import viewmodels.ViewModelCreation;

/**
 * Fragment-level view model entry point, marked as a component.
 */
public abstract class FragmentComponentBase implements ViewModelCreation.ViewModelsEntry, ComponentMarker {
}
