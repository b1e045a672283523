package store

import androidx.lifecycle.Observer

/**
 * Observer of the "key" result the store page keeps in its back stack entry. The screens it opens
 * only ever clear that key (set it to null), so there is nothing to act on.
 */
object StoreKeyObserver : Observer<String?> {
    override fun onChanged(value: String?) {
    }
}
