package app.checkout.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

object ViewModelStores {
    /**
     * Reading value initialises the lazy owner on first use. A null store throws with the key in
     * the message.
     */
    fun viewModelStoreOf(activityViewModels: Lazy<ViewModelStoreOwner>, key: String): ViewModelStore {
        val store: ViewModelStore? = activityViewModels.value.viewModelStore
        // The caller passes the expression text used in the failure message.
        if (store == null) throw NullPointerException("$key must not be null")
        return store
    }
}
