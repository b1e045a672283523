package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gets the view model of [modelClass] kept by [owner] (an activity or a fragment), made by
 * [factory] the first time.
 */
object ViewModelLoader {
    @JvmStatic
    fun <T : ViewModel> load(factory: ViewModelProvider.Factory, owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        ViewModelProvider(owner, factory)[modelClass]
}
