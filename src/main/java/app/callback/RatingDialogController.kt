package app.callback

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class RatingDialogController(val activity: Activity) {
    /**
     * Resolved once; null when the activity is not a LifecycleOwner.
     */
    val lifecycleOwner = lazy { activity as? LifecycleOwner }
    var visibleLiveData: MutableLiveData<Boolean>? = null
}
