/*
 * Maps navigation event strings from the wallet screens to actions on WalletActivity. Most events
 * swap a new fragment into R.id.content and pass the event string as the third argument. The
 * payment-method event instead launches ActivityCustomerInfo through the activity's result
 * launcher, and the back event shows a bottom sheet. Strings that match no branch do nothing.
 */
package app.viewmodel

import android.content.Intent
import app.dravano.extensions.replaceFragment as replaceFragmentWithDefaults
import app.dravano.verification.CardTransactionsFragment
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import com.app.dravano.v2.ui.wallet.WalletActivity
import com.app.dravano.R

class WalletEventHandler constructor(private val activity: WalletActivity): (String) -> Unit {

    override fun invoke(event: String) {
        when (event) {
            "NAVIGATE_TO_TOP_UP_PAYMENT_METHOD" -> {
                (activity.viewModel.walletLiveData.value)?.partnerId?.toInt()?.let {
                    // Nothing is launched when the current wallet value or its partnerId is null.
                    activity.walletResultLauncher.launch(
                        Intent(activity.baseContext, ActivityCustomerInfo::class.java).apply {
                            putExtra(
                                "CUSTOMER_INFO_ADDRESS_SCREEN_MODE",
                                11
                            )
                            // A partner id of 0 is left out, so the launched screen gets no
                            // PARTNER_ID extra in that case.
                            if (it != 0) {
                                putExtra("PARTNER_ID", it)
                            }
                        },
                        null
                    )
                }
            }
            "NAVIGATE_TO_DASHBOARD" -> {
                // Unlike the other fragment swaps, this one passes no third argument, so the
                // extension's default value applies.
                activity.replaceFragmentWithDefaults(R.id.content, PayWalletFragment())
            }
            "NAVIGATE_TO_BACK" -> activity.showBottomSheet()
            "NAVIGATE_TO_ADD_NEW_CARD" -> activity.replaceFragmentWithDefaults(
                R.id.content,
                CardTransactionsFragment.newInstance("TRANSACTION_TYPE_ADD_CARD", null),
                event
            )
            "NAVIGATE_TO_TOP_UP" -> activity.replaceFragmentWithDefaults(
                R.id.content,
                AddMoneyFragment(),
                event
            )
            "NAVIGATE_TO_CONFIRM_SEND_CREDITS" -> activity.replaceFragmentWithDefaults(
                R.id.content,
                WalletTopUpFragment(),
                event
            )
            "NAVIGATE_TO_SEND_CREDITS" -> activity.replaceFragmentWithDefaults(
                R.id.content,
                WalletTransferFragment(),
                event
            )
            "NAVIGATE_TO_REQUEST_CREDITS" -> activity.replaceFragmentWithDefaults(
                R.id.content,
                WalletRequestFragment(), event
            )
        }
    }

}
