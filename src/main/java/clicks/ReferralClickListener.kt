package clicks

import android.view.View
import com.app.dravano.loyalty.ui.activity.ReferralActivity

/**
 * Opens the share sheet with the user's referral message.
 */
class ReferralClickListener(private val activity: ReferralActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.shareReferral()
    }
}
