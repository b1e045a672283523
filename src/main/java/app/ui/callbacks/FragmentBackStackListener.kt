/*
 * Updates an activity's status bar or screen state each time its fragment back stack changes. Each
 * constructor accepts one of six activity classes, stores it untyped and records a type code from
 * 0 to 5. onBackStackChanged switches on that code and casts the activity back. For chests, redeem
 * and reward bazaar, the status bar color depends on whether the top fragment is that activity's
 * main fragment. Referral toggles a light status bar, customer info calls onResume on the
 * container's fragment, and wallet sets the title from the shown fragment.
 */
package app.ui.callbacks

import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.pelviren.chests.ChestsFragment
import app.dravano.extensions.setLightStatusBar
import app.dravano.extensions.setStatusBarColorFromResource
import app.loyalty.rewards.RedeemFragment
import app.loyalty.rewards.RewardBazaarFragment
import app.ui.BaseFragment
import com.app.dravano.pelviren.ui.chest.activity.ChestsActivity
import com.app.dravano.pelviren.ui.referralcompetition.activity.ReferralCompetitionActivity
import com.app.dravano.loyalty.ui.activity.RedeemActivity
import com.app.dravano.loyalty.ui.activity.RewardBazaarActivity
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import com.app.dravano.v2.ui.wallet.WalletActivity
import com.app.dravano.R
import compat.ContextColors
import referral.ReferralCompetitionFragment

class FragmentBackStackListener : FragmentManager.OnBackStackChangedListener {
    /**
     * Held as Any because it can be any of the six classes. The cast in each branch is sound only
     * because each constructor sets the matching type code.
     */
    private val activity: Any
    private val type: Int

    //chest activity
    constructor(activity: ChestsActivity) {
        this.activity = activity
        type = 0
    }

    //referral activity
    constructor(activity: ReferralCompetitionActivity) {
        this.activity = activity
        type = 1
    }

    //rewards activity
    constructor(activity: RedeemActivity) {
        this.activity = activity
        type = 2
    }

    //reward bazzar
    constructor(activity: RewardBazaarActivity) {
        this.activity = activity
        type = 3
    }

    //customerinfo
    constructor(activity: ActivityCustomerInfo) {
        this.activity = activity
        type = 4
    }

    //WalletActivity
    constructor(activity: WalletActivity) {
        this.activity = activity
        type = 5
    }

    override fun onBackStackChanged() {
        when (type) {
            // The last entry in fragments is taken as the top one. The chests fragment gets the
            // first numeric id and any other fragment gets the second.
            0 -> {
                (activity as ChestsActivity).setStatusBarColorFromResource(
                    if (activity.supportFragmentManager.fragments.last() is ChestsFragment) 2131099776 else 2131100460
                )
            }

            // A light status bar is turned on for any top fragment except the referral competition
            // fragment.
            1 -> {
                (activity as ReferralCompetitionActivity).setLightStatusBar(
                    activity.supportFragmentManager.fragments.last() !is ReferralCompetitionFragment
                )
            }

            2 -> {
                // This branch uses the same two numeric ids as branches 0 and 3, but it resolves
                // the color itself instead of passing the id on.
                val fragment = (activity as RedeemActivity).supportFragmentManager.fragments.last()
                val statusBarColor = if (fragment is RedeemFragment) {
                    2131099776
                } else {
                    2131100460
                }
                activity.window.apply {
                    // The window must draw system bar backgrounds for setStatusBarColor to take
                    // effect.
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    setStatusBarColor(
                        ContextColors.getColor(
                            activity,
                            statusBarColor
                        )
                    )
                }
            }

            3 -> {
                (activity as RewardBazaarActivity).setStatusBarColorFromResource(
                    if (activity.supportFragmentManager.fragments.last() is RewardBazaarFragment) 2131099776 else 2131100460
                )
            }

            4 -> {
                val fragment = (activity as ActivityCustomerInfo).supportFragmentManager
                    .findFragmentById(activity.container.id)
                // Calling onResume directly makes the visible fragment refresh after any back
                // stack change. If no fragment is in the container, nothing is called.
                fragment?.onResume()
            }

            5 -> {
                val fragment = (activity as WalletActivity).supportFragmentManager.findFragmentById(R.id.content)
                // A fragment that is not a BaseFragment, or a missing one, passes null to
                // setTitleFrom.
                activity.setTitleFrom(fragment as? BaseFragment)
            }
        }
    }
}
