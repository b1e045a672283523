/*
 * Routes dashboard tile clicks for a HomeFragment by the clickType fixed at construction.
 * TYPE_DEEPLINK reads a link from the clicked view's tag and publishes it through RxBus. When it
 * cannot, it selects the PELVIREN category or shows the login prompt. TYPE_WALLET logs a tap event
 * only when wallet data, the user and a phone number are all present, and then opens
 * WalletActivity. Other types open the jackpot.
 */
package app.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.dravano.application.RxBus
import com.app.dravano.utils.AppDeepLink
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.ui.wallet.WalletActivity

class DashboardTileClickListener(val fragment: HomeFragment, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            TYPE_DEEPLINK -> {
                var isFantasy = false
                val tagValue = view?.getTag()?.toString()
                val deeplink =
                    view?.takeIf { it.tag != null && tagValue.isNullOrBlank().not() }?.tag?.toString()

                if (deeplink.isNullOrBlank().not()) {
                    // This is a substring check, so any link that contains the fantasy value
                    // anywhere is treated as fantasy.
                    if (!deeplink.isNullOrBlank() && deeplink.contains(AppDeepLink.DEEP_LINKS.FANTASY.value)) isFantasy =
                        true
                    // Fantasy links are opened even for users who are not logged in
                    if (fragment.homeViewModel.isLoggedIn() || isFantasy) {
                        RxBus.doDeepLinkFromDashboard(deeplink!!)
                    } else {
                        // A logged-out user with a non-fantasy link gets the PELVIREN category, not a
                        // login prompt.
                        fragment.dashboardViewModel.selectCategory(Category.PELVIREN)
                    }
                } else {
                    // No usable tag: logged in opens PELVIREN, otherwise the login prompt.
                    if (fragment.homeViewModel.isLoggedIn()) {
                        fragment.dashboardViewModel.selectCategory(Category.PELVIREN)
                    } else {
                        fragment.showLoginPrompt()
                    }
                }
            }

            TYPE_WALLET -> {
                val wallet = fragment.homeViewModel.walletRepository.walletData.value
                if (wallet != null) {
                    val userResponse = fragment.homeViewModel.sessionRepository.getUser()
                    if (userResponse != null) {
                        // Only the first listed phone is logged; a null or empty list skips the
                        // event.
                        val userPhone = userResponse.userPhone?.firstOrNull()
                        if (userPhone != null) {
                            val eventsManager = fragment.homeViewModel.eventsManager
                            val bundle = Bundle()
                            bundle.putString("Phone_Number", userPhone.phoneNumber)
                            // Missing paw points are logged as 0.
                            bundle.putLong("Available_Paw_points", wallet.pawPoints ?: 0L)
                            bundle.putFloat("Available_Dravano_Pay_Credit", wallet.balance)
                            eventsManager.logEvent("Loyalty_Wallet_Tap", bundle)
                        }
                    }

                }
                // This sits outside the null checks, so the wallet opens even when no event was
                // logged.
                fragment.startActivity(Intent(fragment.context, WalletActivity::class.java))
            }

            else -> fragment.openJackpot()
        }
    }

    companion object {
        /**
         * Any clickType other than 0 or 1 falls through to the jackpot branch.
         */
        const val TYPE_WALLET = 0
        const val TYPE_DEEPLINK = 1
    }
}
