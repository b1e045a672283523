/*
 * Serializes the pending payloads with the owner's Gson and posts them as one body to the logging
 * endpoint through that API's OkHttp client, with the call passed through Firebase performance
 * tracing. The outcome becomes success, failure or error. A failure is logged at DEBUG with the
 * response body, an error is logged with its throwable, and a success logs nothing.
 * owner.networkApi must be a LoggingNetworkApi, or the cast throws before any request is sent.
 */
package app.checkout

import api.NetworkResult
import com.checkout.eventlogger.domain.model.MonitoringLevel
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import network.LoggingNetworkApi
import network.SuccessResponseMapper
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SendLogsContinuation(
    private val owner: CheckoutLogger,
    private val payloads: List<*>,
) {
    // Posts the serialized events and logs a failed or broken delivery
    suspend fun send() {
        val logData = owner.gson.toJson(payloads)
        val networkApi = owner.networkApi as LoggingNetworkApi
        val requestBody = logData.toRequestBody(LoggingNetworkApi.mediaType)
        val requestBuilder = Request.Builder()
        requestBuilder.url(networkApi.endpoint)
        requestBuilder.post(requestBody)
        val nextRequest = requestBuilder.build()

        // Any throwable from the call or from reading the body becomes an Error. The use block
        // closes the response on every path.
        val result = try {
            FirebasePerfOkHttpClient.execute(networkApi.httpClient.newCall(nextRequest))
                .use { response ->
                    if (response.isSuccessful) {
                        SuccessResponseMapper(response)
                    } else {
                        // When response.body is null, the message falls back to "unknown failure".
                        NetworkResult.Failure(response.body?.string() ?: "unknown failure")
                    }
                }
        } catch (e: Throwable) {
            NetworkResult.Error(e)
        }

        // Success is not reported, only the two failure shapes.
        if (result is NetworkResult.Failure) {
            checkoutLogger(
                message = "Failed to send logging data: ${result.message}",
                tag = "Cko-Logger",
                monitoringLevel = MonitoringLevel.DEBUG,
            )
        } else if (result is NetworkResult.Error) {
            checkoutLogger(
                message = "Error sending logging data",
                tag = "Cko-Logger",
                throwable = result.throwable,
            )
        }
    }
}
