package app.extensions

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * A LiveData that holds the latest item of this Observable while it has active observers: it
 * subscribes when the first observer becomes active and disposes when the last one goes. An error
 * from the source is rethrown on the main thread, as LiveDataReactiveStreams does.
 */
fun <T> Observable<T>.toLiveData(): LiveData<T> = ObservableLiveData(this)

private class ObservableLiveData<T>(private val source: Observable<T>) : LiveData<T>() {

    private var disposable: Disposable? = null

    override fun onActive() {
        super.onActive()
        disposable = source.subscribe(
            { postValue(it) },
            { error -> throw RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream", error) }
        )
    }

    override fun onInactive() {
        super.onInactive()
        disposable?.dispose()
        disposable = null
    }
}
