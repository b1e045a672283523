package results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.dravano.pelviren.ui.jackpot.JackpotDetailActivity

/**
 * A screen opened from the jackpot that comes back with RESULT_OK may have changed balances, so
 * the jackpot screen asks its caller to refresh the PelviRen data when it closes.
 */
class JackpotResultCallback(private val activity: JackpotDetailActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.refreshPelvirenData = true
        }
    }
}
