package network

import api.NetworkApi
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

/** Sends checkout log events as JSON to [endpoint] with [httpClient]. */
class LoggingNetworkApi(
    val endpoint: String,
    val httpClient: OkHttpClient,
) : NetworkApi {

    companion object {
        @JvmField
        val mediaType: MediaType = "application/json; charset=utf-8".toMediaType()
    }
}
