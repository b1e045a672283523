package viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import function.ValueSupplier
import viewmodels.ViewModelFactories

/**
 * Wraps an activity's default view model factory so that the injectable view models
 * are created by the component, and every other view model by the default factory.
 */
object HiltViewModelFactory {

    @JvmStatic
    fun create(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory {
        val component = (activity as? ValueSupplier<*>)?.get()
        return if (component is ViewModelFactories.ActivityEntry) {
            component.getActivityFactoryParams().fromActivity(activity, delegate)
        } else {
            delegate
        }
    }

}
