/*
 * A MutableLiveData that raises pending before every setValue or postValue. It wraps each
 * lifecycle-bound observer in a BindingObserver that is given this event, so the wrapper can read
 * pending.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import app.pelviren.ui.BindingObserver
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, BindingObserver(this, observer))
    }

    override fun postValue(t: T) {
        // Set at once on the calling thread, while the value itself reaches observers later on the
        // main thread.
        pending.set(true)
        super.postValue(t)
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }

    companion object {
        const val initialVersion = 0
    }
}
