/*
 * Serves wallet and transaction data from NetworkManager. The balance comes as a flow through
 * BaseRepository's responseToFlow, and transaction history is fetched page by page and folded into
 * a NetworkResponse. Reward offers and cash claims run through request lambdas on the injected
 * dispatcher. updateWallet pushes a Wallet into walletData for observers. A shared instance is
 * created lazily by getInstance and cached in the companion.
 */
package com.app.dravano.data.repositories

import androidx.lifecycle.MutableLiveData
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.WalletTransactionHistoryResponse
import com.app.dravano.data.network.WalletTransactionHistoryResponseBody
import com.app.dravano.v2.enums.WalletTransaction
import com.app.dravano.v2.models.ClaimRewardResponse
import com.app.dravano.v2.models.Wallet
import extensions.errorMessage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dravano.requests.RedeemPointsLambda
import app.dravano.requests.ClaimRewardToCashLambda
import com.app.dravano.v2.models.ClaimReward
import com.app.dravano.v2.models.RedeemPoints

class WalletRepository(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val networkManager: NetworkManager = NetworkManager.getInstance()
) :  BaseRepository() {

    companion object {
        var instance: WalletRepository? = null
        /**
         * Renamed on the JVM because the instance property already generates a getInstance getter,
         * which would clash with this function's signature.
         */
        @JvmName("getInstanceFunction")
        fun getInstance() = instance ?: WalletRepository().apply{instance = this}
    }

    val walletData = MutableLiveData<Wallet>()
    val claimRewardData = MutableLiveData<ClaimRewardResponse>()

    fun getWalletBalanceFlow() = responseToFlow {
        networkManager.getWalletBalance()
    }

    /**
     * With a transaction, history is filtered by its type, for paw points or the wallet as
     * forPawPoints picks. For paw points without one, it is filtered by the query date instead.
     * offset and limit are passed on as page and per-page.
     */
    fun fetchTransactionHistory(transaction: WalletTransaction?, query: String?, offset: Int,
                                limit: Int, forPawPoints: Boolean): NetworkResponse<WalletTransactionHistoryResponseBody> {
        val response = networkManager.execute(
            if (forPawPoints){
                transaction?.let {
                    networkManager?.getPawPointsTransactionHistory(filter = transaction.type, page = offset, perPage = limit)
                        ?: networkManager.getPawPointsTransactionHistory(date = query, page = offset, perPage = limit)
                } ?: networkManager.getPawPointsTransactionHistory(date = query, page = offset, perPage = limit)
            } else {
               transaction?.let {
                   networkManager?.getWalletTransactionHistory(transaction.type, offset, limit)
                       ?: networkManager.getPawPointsTransactionHistory(date = query, page = offset, perPage = limit)
               } ?: networkManager.getPawPointsTransactionHistory(date = query, page = offset, perPage = limit)
            })
        // Success needs both an HTTP success and a true status in the body, and a null body gives
        // false with the response's error message. For example, HTTP 200 with status false still
        // fails, carrying the body's message.
        val data = response.body() as WalletTransactionHistoryResponse?
        return NetworkResponse(
            response.isSuccessful && data?.status ?: false,
            data?.message ?: response.errorMessage(),
            data?.data
        )
    }


    /** The reward-bazaar offers that turn points into money; the call runs on the repository's dispatcher. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRedeemPoints(): NetworkResponse<List<RedeemPoints>> =
        withContext(dispatcher) { RedeemPointsLambda(this@WalletRepository).invoke() as NetworkResponse<List<RedeemPoints>> }

    /** Converts paw points into wallet money for the chosen offer; runs on the repository's dispatcher. */
    suspend fun claimRewardToCash(claimReward: ClaimReward) =
        withContext(dispatcher) { ClaimRewardToCashLambda(this@WalletRepository, claimReward)() }

    fun updateWallet(wallet: Wallet) {
        walletData.setValue(wallet)
    }
}
