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

    /** The in-app rating setting; while it is null or false no rating dialog is offered. */
    var ratingEnabled: MutableLiveData<Boolean>? = null
}
