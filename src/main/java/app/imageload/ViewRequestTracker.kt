package app.imageload

import android.os.Looper
import android.view.View
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

class ViewRequestTracker(val view: View) : View.OnAttachStateChangeListener {

    var activeRequest: QuantityPickerHolder? = null
    var job: Job? = null
    var delegate: ViewTargetRequestDelegate? = null
    var attached = false

    /**
     * Returns the handle for [request]. The active handle is reused when the view was just re-attached
     * and this runs on the main thread; otherwise the pending job is cancelled and a new handle is created.
     */
    @Synchronized fun startRequest(request: Deferred<BannerBindingBase>): QuantityPickerHolder {
        // Local copy so the mutable property can be smart-cast after the null check.
        val activeRequest = activeRequest
        // Reuse happens only once per attach: attached is reset here, so a second request in the
        // same attach gets a new handle.
        if (activeRequest != null && Looper.myLooper() == Looper.getMainLooper() && attached) {
            this.attached = false
            activeRequest.request = request
            return activeRequest
        }

        // The pending job is cancelled before the handle is replaced.
        job?.cancel()

        val newRequest = QuantityPickerHolder(view, request)
        job = null
        this.activeRequest = newRequest
        return newRequest
    }

    fun dispose(delegate: ViewTargetRequestDelegate?) {

        this.delegate?.h()
        this.delegate = delegate
    }

    override fun onViewAttachedToWindow(view: View) {

        // With no delegate, attached stays false, so the next request creates a new handle.
        val delegate = delegate ?: return
        this.attached = true
        delegate.c.c(delegate.d)
    }

    override fun onViewDetachedFromWindow(view: View) {
        delegate?.h()
    }

}
