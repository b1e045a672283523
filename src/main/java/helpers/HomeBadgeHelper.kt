package helpers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Follows the dashboard's location refresh requests. DashboardActivity hands it the request
 * source once and observes it with the activity's lifecycle.
 */
class HomeBadgeHelper(owner: LifecycleOwner) {

    /** The location refresh requests; set once by the activity. */
    var source: LiveData<Boolean>? = null

    val lifecycleOwner: LifecycleOwner? = owner

    /**
     * A handled request is set back to false, so that the next request is seen as a change.
     * What the screen refreshes is done by the activity itself (handleLocationResult).
     */
    fun onRefreshStateChanged(refresh: Boolean) {
        if (refresh) {
            (source as? MutableLiveData<Boolean>)?.value = false
        }
    }
}
