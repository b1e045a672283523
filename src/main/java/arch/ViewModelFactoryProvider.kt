package arch

import androidx.lifecycle.ViewModelProvider

/**
 * The factory for view models that take no constructor arguments (all their dependencies have
 * defaults).
 */
object ViewModelFactoryProvider {

    @JvmStatic
    fun getFactory(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
