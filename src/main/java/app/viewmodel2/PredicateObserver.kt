package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.dravano.extensions.FilteredLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Observer that forwards only the first value matching [predicate] and then stops observing [source].
 */
abstract class PredicateObserver<T>(
    private val source: LiveData<T>,
    private val predicate: (T) -> Boolean
) : Observer<T> {

    private val consumed: AtomicBoolean = AtomicBoolean(false)

    override fun onChanged(data: T) {
        // Values failing the predicate are ignored and observation continues; compareAndSet lets
        // only one match through, even on repeated calls.
        if (predicate(data) && consumed.compareAndSet(false, true)) {
            // Forwarding requires this to be a FilteredLiveData; other subclasses throw
            // ClassCastException.
            source.removeObserver(this)
            (this as FilteredLiveData<T>).observer.onChanged(data)
        }
    }

}
