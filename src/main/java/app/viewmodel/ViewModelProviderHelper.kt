package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gets a view model of the given class from the owner's store, creating it with the factory the
 * first time. An activity as owner shares one instance between the activity and its fragments; a
 * fragment as owner keeps its own. Every name below does the same.
 */
object ViewModelProviderHelper {

    @JvmStatic
    fun <T : ViewModel> get(
        factory: ViewModelProvider.Factory,
        owner: ViewModelStoreOwner,
        modelClass: Class<T>
    ): T = ViewModelProvider(owner, factory)[modelClass]

    @JvmStatic
    fun <T : ViewModel> getViewModel(factory: ViewModelProvider.Factory, owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        get(factory, owner, modelClass)

    @JvmStatic
    fun <T : ViewModel> obtain(factory: ViewModelProvider.Factory, owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        get(factory, owner, modelClass)

    @JvmStatic
    fun <T : ViewModel> obtainViewModel(factory: ViewModelProvider.Factory, owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        get(factory, owner, modelClass)

    @JvmStatic
    fun <T : ViewModel> provide(factory: ViewModelProvider.Factory, owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        get(factory, owner, modelClass)

    @JvmStatic
    fun <T : ViewModel> provideViewModel(factory: ViewModelProvider.Factory, owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        get(factory, owner, modelClass)

    @JvmStatic
    fun <T : ViewModel> create(factory: ViewModelProvider.Factory, owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        get(factory, owner, modelClass)

    @JvmStatic
    fun <T : ViewModel> createViewModel(factory: ViewModelProvider.Factory, owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        get(factory, owner, modelClass)

    @JvmStatic
    fun <T : ViewModel> instance(factory: ViewModelProvider.Factory, owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        get(factory, owner, modelClass)

    @JvmStatic
    fun <T : ViewModel> j(factory: ViewModelProvider.Factory, owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        get(factory, owner, modelClass)
}
