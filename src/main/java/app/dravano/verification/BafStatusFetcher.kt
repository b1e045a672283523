/*
 * Serves as both halves of the status poll in BafPaymentFragment. apply performs one BAF status
 * request per tick, builds its query from the fragment view model's requestParams, and wraps the
 * outcome in a NetworkResponse. When the request fails, it checks connectivity to decide whether
 * the user sees the server's message or a no-internet message. accept handles any throwable from
 * the stream by logging it, marking the load as FAILURE and stopping the poll.
 */
package app.dravano.verification

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.network.BAFTransStatus
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.NetworkResponse
import ext.extractErrorMessage
import kotlin.text.Regex

class BafStatusFetcher(private val fragment: BafPaymentFragment, kind: Int) :
    io.reactivex.functions.Function<Long, NetworkResponse<BAFTransStatus>>, io.reactivex.functions.Consumer<Throwable> {

    /**
     * postValue is used because it can be called from any thread.
     */
    override fun accept(throwable: Throwable?) {
        timber.log.Timber.d("throwable ${throwable?.message}")
        fragment.viewModel.loadState.postValue(Constants.LoadingState.FAILURE)
        fragment.cancelPolling()
    }

    /**
     * The tick value t is ignored; every tick sends the same request built from the current
     * requestParams.
     */
    override fun apply(t: Long): NetworkResponse<BAFTransStatus> {
        val response = NetworkManager.getInstance().execute(
            NetworkManager.getInstance().transStatusBAF(HashMap<String, Any>().apply {
                val queryParams = this
                fragment.viewModel.requestParams["basket"]?.let {
                    val filteredBasket = Regex("/oscarapi/baskets/").replace(it.toString(), "")
                    // Worked example: "/oscarapi/baskets/42/" loses its prefix to become "42/",
                    // and stripping every "/" leaves "42", so basket_id is 42L. Any other
                    // non-digit text makes toLong throw, which ends up in accept. A missing key
                    // simply leaves that parameter out.
                    queryParams["basket_id"] = Regex("/").replace(filteredBasket, "").toLong()
                }
                fragment.viewModel.requestParams["order_number"]?.let {
                    queryParams["order_number"] = it
                }
            })
        )
        val data = response.body()
        // Success needs both an HTTP 2xx status and a parsed body; the body's own message is
        // carried along.
        return if (response.isSuccessful && data != null) {
            NetworkResponse(true, data.message, data)
        } else {
            // Tell a server error apart from a missing connection
            val context = fragment.context
            // A detached fragment has no context and is treated as having no connection.
            val hasConnection = if (context != null) {
                val conManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                when {
                    // On API 23 and above the active network counts as connected if it has Wi-Fi,
                    // cellular or VPN transport; null capabilities count as offline.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                        val nc = conManager.getNetworkCapabilities(conManager.activeNetwork)
                        nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                                || nc?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                ?: false
                                || nc?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                ?: false
                    }
                    else -> {
                        val networkInfo: NetworkInfo? =
                            conManager.activeNetworkInfo
                        // Older releases fall back to the deprecated NetworkInfo, where a
                        // connecting network also counts.
                        networkInfo?.isConnectedOrConnecting ?: false
                    }
                }
            } else
                false
            val errorMsg =
                if (hasConnection)
                    // Prefers the message extracted from the error body and otherwise uses the
                    // HTTP status message.
                    response.extractErrorMessage() ?: response.message()
                else
                    fragment.getString(R.string.no_internet_connection)
            NetworkResponse(false, errorMsg)
        }
    }
}
