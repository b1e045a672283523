package viewmodels;

import androidx.lifecycle.ViewModel;

import builders.ViewModelBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Entry points used to create injected view models.
 */
public final class ViewModelCreation {

    private ViewModelCreation() {
    }

    /**
     * Activity-level: the names of the injectable view model classes and a builder for the view
     * model component that creates them.
     */
    public interface ActivityCreator {
        Set<String> viewModelClassNames();

        ViewModelBuilder viewModelComponentBuilder();
    }

    /**
     * View model component level: one provider per injectable view model, keyed by the view model's
     * fully qualified class name.
     */
    public interface ViewModelsEntry {
        Map<String, Provider<ViewModel>> getViewModelFactories();
    }
}
