package viewmodels

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.callback.ViewModelComponent
import app.callback.ViewModelComponentImpl
import builders.ViewModelBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Default view model factories of injectable activities and fragments.
 */
object ViewModelFactories {

    /** Activity-level entry point to the factory parameters. */
    interface ActivityEntry {
        fun getActivityFactoryParams(): FactoryParams
    }

    /** Fragment-level entry point to the factory parameters. */
    interface FragmentEntry {
        fun getFragmentFactoryParams(): FactoryParams
    }

    /**
     * The default factory of a fragment of an injectable activity: its fragment component (built by
     * the served Hilt runtime under the activity's) creates the injectable view models, [delegate]
     * the others.
     */
    @JvmStatic
    fun fragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        (FragmentComponentManager(fragment).generatedComponent() as FragmentEntry).getFragmentFactoryParams()
            .fromActivity(fragment.requireActivity(), delegate)

    /**
     * The names of the injectable view model classes, and the builder holding the parents of the
     * view model component that creates them.
     */
    class FactoryParams(
        val viewModelClassNames: Set<String>,
        val viewModelComponentBuilder: ViewModelBuilder
    ) {
        fun fromActivity(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
            InjectingFactory(viewModelClassNames, viewModelComponentBuilder, delegate)
    }

    /**
     * Creates a view model named in [names] through a new view model component; any other class
     * goes to [delegate].
     */
    class InjectingFactory(
        val names: Set<String>,
        val builder: ViewModelBuilder,
        val delegate: ViewModelProvider.Factory
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            val name = modelClass.name
            if (!names.contains(name)) {
                return delegate.create(modelClass, extras)
            }
            val parents = builder as ViewModelComponentImpl
            val component = ViewModelComponent(
                parents.singletonCImpl,
                parents.activityRetainedCImpl,
                extras.createSavedStateHandle(),
                null,
                null
            )
            val provider = component.getViewModelFactories()[name]
                ?: throw IllegalStateException("Expected the view model $name to be injectable")
            @Suppress("UNCHECKED_CAST")
            return provider.get() as T
        }
    }
}
