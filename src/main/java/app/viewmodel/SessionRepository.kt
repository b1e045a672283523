package app.viewmodel

import com.app.dravano.v2.models.Wallet
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the wallet balance flow of [WalletTopUpViewModel]: each emitted wallet is stored through
 * the view model's wallet repository, so walletLiveData shows the latest balance.
 */
class SessionRepository(private val viewModel: WalletTopUpViewModel) : FlowCollector<Wallet> {
    override suspend fun emit(value: Wallet) {
        viewModel.walletRepository.updateWallet(value)
    }
}
