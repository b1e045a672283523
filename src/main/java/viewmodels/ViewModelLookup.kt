package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelLookup {
    /**
     * The owner's instance of modelClass, created with factory the first time.
     */
    @JvmStatic
    fun <T : ViewModel> get(
        factory: ViewModelProvider.Factory,
        owner: ViewModelStoreOwner,
        modelClass: Class<T>
    ): T = ViewModelProvider(owner, factory)[modelClass]
}
