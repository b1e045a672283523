package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gets (or creates with the factory) the view model of a class scoped to the owner.
 */
fun <T : ViewModel> createViewModel(factory: ViewModelProvider.Factory, owner: ViewModelStoreOwner, modelClass: Class<T>): T =
    ViewModelHelper.get(factory, owner, modelClass)
