package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner's instance of modelClass, created with factory the first time.
 */
fun <T : ViewModel> provideViewModel(
    factory: ViewModelProvider.Factory,
    owner: ViewModelStoreOwner,
    modelClass: Class<T>
): T = ViewModelProvider(owner, factory)[modelClass]
