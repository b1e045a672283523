package app.fantasy.prediction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import viewmodels.ViewModelFactories

/**
 * Base fragment of the bracket prediction screen: its view models come from the injecting
 * factory of its activity's component.
 */
abstract class ProductEventKeys : Fragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)
}
