/*
 * Adapts string-keyed view model providers to the class-keyed maps that Hilt's view model factory
 * reads. getHiltViewModelMap loads each key of getViewModelFactories(), which comes through the
 * implemented interfaces, and keeps its provider. getHiltViewModelAssistedMap reports no assisted
 * view models.
 */
package app.callback;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import viewmodels.ViewModelCreation;

public abstract class FragmentComponentBase implements ViewModelCreation.ViewModelsEntry, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent {

    /** The served Hilt view model factory (hiltViewModel()) looks the providers up by class. */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        Map<Class<?>, Provider<ViewModel>> providers = new HashMap<>();
        // A fresh map is built on every call; a key naming a class that cannot be loaded aborts
        // with IllegalStateException instead of being skipped.
        for (Map.Entry<String, Provider<ViewModel>> entry : getViewModelFactories().entrySet()) {
            try {
                providers.put(Class.forName(entry.getKey()), entry.getValue());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return providers;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // The returned empty map is immutable.
        return Collections.emptyMap();
    }
}
