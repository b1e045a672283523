package app.callback

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.a0_2

class RatingDialogController(val activity: Activity) {
    /**
     * Resolved once; null when the activity is not a LifecycleOwner.
     */
    val lifecycleOwner = lazy { activity as? LifecycleOwner }
    var visibleLiveData: a0_2<Boolean>? = null
}
