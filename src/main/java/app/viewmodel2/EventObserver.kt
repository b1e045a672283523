package app.viewmodel2

import androidx.lifecycle.Observer

/**
 * Simple wrapper for event observation that ensures that the observer will only be called if the
 * event has not already been processed.
 */
class EventObserver<T>(
    private val onEventReceived: (T) -> Unit
) : Observer<SingleEvent<T>?> {

    override fun onChanged(value: SingleEvent<T>?) {
        // A null event, an already handled event, or null content never reaches onEventReceived.
        value?.getContentIfNotHandled()?.let { content ->
            onEventReceived(content)
        }
    }
}
