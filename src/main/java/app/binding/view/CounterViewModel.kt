package app.binding.view

import android.view.View
import androidx.activity.PostedUiAction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.store.brands.LiveDataObserverDispatch
import com.app.dravano.application.Constants
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Click listener that ignores further clicks while one is being handled. When the click callback
 * returns true and a loading state is given, clicks stay locked until that state leaves LOADING
 * (plus one second); otherwise they are unlocked one second after the click.
 */
class CounterViewModel(
    private val lifecycleOwner: LifecycleOwner,
    private val loadingState: LiveData<Constants.LoadingState>?,
    private val callback: (CounterViewModel, View) -> Boolean
) : View.OnClickListener {

    /** True while a click is being handled. */
    val isLocked = AtomicBoolean(false)

    /** The view of the last accepted click. */
    lateinit var view: View

    private var observingState = false

    override fun onClick(v: View) {
        if (!isLocked.compareAndSet(false, true)) {
            return
        }
        view = v
        val waitForLoading = callback(this, v)
        val state = loadingState
        if (state == null || !waitForLoading) {
            v.postDelayed(PostedUiAction(this), 1000L)
        } else if (!observingState) {
            observingState = true
            state.observe(lifecycleOwner, LiveDataObserverDispatch(this))
        }
    }
}
