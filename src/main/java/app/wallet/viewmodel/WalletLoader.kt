/*
 * Keeps the owner's wallet in step with its repository. run collects the balance flow and passes
 * each emitted Wallet to updateWallet. Errors go to a handler that does nothing. run suspends
 * until the flow completes.
 */
package app.wallet.viewmodel

import app.ui.mapErrors
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.v2.models.Wallet
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class WalletLoader(private val owner: LoyaltyViewModel) {

    suspend fun run() {
        val walletFlow = owner.walletRepository.getWalletBalanceFlow()
        // The empty onStart block adds no behaviour.
        walletFlow.onStart { }.mapErrors(IgnoreErrorHandler).collect(WalletCollector(owner))
    }

    // Errors while loading the wallet are ignored
    object IgnoreErrorHandler : (Any?, NetworkErrorResponse?, Throwable) -> Unit {
        override fun invoke(value: Any?, error: NetworkErrorResponse?, throwable: Throwable) {}
    }

    class WalletCollector(private val owner: LoyaltyViewModel) : FlowCollector<Wallet> {
        /**
         * Called once for each emitted Wallet, so the stored wallet always matches the latest
         * emission.
         */
        override suspend fun emit(value: Wallet) {
            owner.walletRepository.updateWallet(value)
        }
    }
}
