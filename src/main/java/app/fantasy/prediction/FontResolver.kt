package app.fantasy.prediction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import viewmodels.ViewModelFactories

/**
 * Base fragment of the fantasy leaderboard screen: its view models come from the injecting
 * factory of its activity's component.
 */
abstract class FontResolver : Fragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)
}
