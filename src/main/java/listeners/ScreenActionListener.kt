package listeners

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.loyalty.referral2.ReferralViewModel
import app.viewmodel2.ViewModelFactory
import app.wallet.viewmodel.RewardsBazaarViewModel
import app.wallet.viewmodel.WalletViewModel
import com.app.dravano.loyalty.ui.activity.LoyaltyMainActivity
import com.app.dravano.loyalty.ui.activity.RedeemActivity
import com.app.dravano.loyalty.ui.activity.ReferralActivity
import com.app.dravano.loyalty.ui.activity.RewardBazaarActivity

/**
 * The ScreenInfo action (retry) of the loyalty screens: loads again what each screen loads. The
 * activities keep their view models private, so the same activity-scoped instances are looked up
 * here with the shared factory.
 */
class ScreenActionListener private constructor(
    private val kind: Int,
    private val activity: FragmentActivity
) : View.OnClickListener {

    constructor(activity: LoyaltyMainActivity) : this(0, activity)
    constructor(activity: RedeemActivity) : this(1, activity)
    constructor(activity: ReferralActivity) : this(2, activity)
    constructor(activity: RewardBazaarActivity) : this(3, activity)

    private fun <T : ViewModel> viewModel(modelClass: Class<T>): T =
        ViewModelProvider(activity, ViewModelFactory.getInstance())[modelClass]

    override fun onClick(v: View?) {
        when (kind) {
            // The claim of the order the screen was opened for
            0 -> (activity as Activity).intent.getStringExtra("ORDER_NUMBER")?.let {
                viewModel(ReferralViewModel::class.java).claimReward(it)
            }
            1 -> viewModel(WalletViewModel::class.java).fetchWallet()
            2 -> viewModel(ReferralViewModel::class.java).fetchReferralDetails()
            else -> viewModel(RewardsBazaarViewModel::class.java).loadRewards()
        }
    }
}
