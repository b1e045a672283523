package picker

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.subscription.SubscriptionDetailFragment
import app.subscription.TimeSlotChangeHandler
import com.app.dravano.milkVertical.data.model.remote.common.TimeSlot

/**
 * Result of the time slot picker opened from the subscription details: on RESULT_OK the picked
 * slot carried by the result is applied as a time slot edit. The picker's extra key can't be told
 * from the callers, so the first TimeSlot among the extras is taken; a cancelled pick or a result
 * without a slot changes nothing.
 */
class PeriodPickerCallback(
    private val fragment: SubscriptionDetailFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val extras = result.data?.extras ?: return
        @Suppress("DEPRECATION")
        val timeSlot = extras.keySet().firstNotNullOfOrNull { extras.get(it) as? TimeSlot } ?: return
        TimeSlotChangeHandler(fragment).invoke(timeSlot)
    }
}
