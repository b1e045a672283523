/*
 * Adds a Flow operator, also reachable as onError, that catches upstream failures, turns each into
 * one of the app's exception types and passes it to a caller-supplied block, then logs it. HTTP
 * errors are sorted by status code, connection and timeout failures get their own types, and
 * anything else becomes UnexpectedException. The block runs inside catch with the collector as
 * receiver, so it may emit a fallback; the failure is not rethrown and the flow completes after
 * it.
 */
package app.ui

import app.dravano.requests.SessionManager

import com.app.dravano.application.RxBus
import com.app.dravano.core.BasketConflictException
import com.app.dravano.core.ClientConnectionException
import com.app.dravano.core.ExpectationFailed
import com.app.dravano.core.ForbiddenException
import com.app.dravano.core.NotAcceptableException
import com.app.dravano.core.NotFoundException
import com.app.dravano.core.NullDataException
import com.app.dravano.core.ResponseErrorException
import com.app.dravano.core.ServerException
import com.app.dravano.core.LanberixError
import com.app.dravano.core.TimeoutConnectionException
import com.app.dravano.core.UnauthorizedException
import com.app.dravano.core.UnexpectedException
import com.app.dravano.data.network.NetworkErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import timber.log.Timber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

import org.json.JSONObject

import retrofit2.HttpException

/** [mapErrors] under the name most callers use. */
fun <T> Flow<T>.onError(block: FlowCollector<T>.(error: NetworkErrorResponse?, th: Throwable) -> Unit): Flow<T> =
    mapErrors(block)

/**
 * Maps errors of this flow to the app's exceptions, hands them to [block] and logs them.
 */
fun <T> Flow<T>.mapErrors(block: FlowCollector<T>.(error: NetworkErrorResponse?, th: Throwable) -> Unit): Flow<T> {
    return catch {
        val error = when (it) {
            is ResponseErrorException -> {
                // Only this branch and the unmatched HTTP codes get a non-null
                // NetworkErrorResponse; here it carries just the exception's message.
                block(this, NetworkErrorResponse(it.message), it)
                it
            }

            is HttpException -> {
                // Prefers the raw error body, then the exception message, then an empty string;
                // the body is read once and reused by every branch below.
                val body = it.response()?.errorBody()?.string() ?: it.message ?: ""
                // Any body containing an html tag is swapped for a fixed user-facing message, so
                // markup is neither shown nor parsed as JSON.
                val errBody = if (body.contains("<html>")) {
                    "We are unable to process your request at this time. Please try again later"
                } else {
                    body
                }
                try {
                    when (it.code()) {
                        // 401 and 403 also call an RxBus hook (onUserAuthorizationFailed or
                        // onUserAuthorizationForbidden) and ignore the body, always giving the
                        // fixed message.
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            RxBus.onUserAuthorizationFailed()
                            UnauthorizedException("We are unable to process your request at this time. Please try again later")
                        }
                        HttpURLConnection.HTTP_NOT_ACCEPTABLE -> NotAcceptableException(errBody)
                        HttpURLConnection.HTTP_CONFLICT -> {
                            // A 409 body that has both title and message becomes a LanberixError.
                            // Otherwise the body must hold a "data" object.
                            if (JSONObject(errBody).has("title") && JSONObject(errBody).has("message")) {
                                LanberixError(
                                    JSONObject(errBody).optString("title"),
                                    JSONObject(errBody).optString("message"),
                                )
                            } else {
                                // Reached when title or message is missing; the body must hold a
                                // data object, e.g. {"data":{"type":"BASKET_PARTNER","msg":"x"}}
                                // gives BasketConflictException("x"), while any other type gives
                                // UnexpectedException.
                                val errorObj = JSONObject(errBody).getJSONObject("data")

                                when (errorObj.optString("type")) {
                                    "BASKET_PARTNER" -> BasketConflictException(errorObj.optString("msg")
                                        ?: "")
                                    else -> UnexpectedException(errBody)
                                }
                            }
                        }
                        417 -> {
                            ExpectationFailed(errBody)
                        }
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            // Unlike 409, a 404 LanberixError keeps the status code.
                            if (runCatching { JSONObject(errBody) }.getOrNull()
                                    ?.let { json -> json.has("title") && json.has("message") } == true) {
                                LanberixError(
                                    JSONObject(errBody).optString("title"),
                                    JSONObject(errBody).optString("message"),
                                    HttpURLConnection.HTTP_NOT_FOUND
                                )
                            } else {
                                // Any body that isn't a JSON object with both keys, plain text
                                // included, ends here.
                                NotFoundException(errBody)
                            }
                        }
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            RxBus.onUserAuthorizationForbidden()
                            ForbiddenException("We are unable to process your request at this time. Please try again later")
                        }
                        HttpURLConnection.HTTP_INTERNAL_ERROR -> ServerException(errBody)
                        else -> {
                            // Other codes are parsed by Gson and handed to block at once; the
                            // original HttpException stays the result, so the check below skips a
                            // second call. Malformed JSON throws before block runs and falls to
                            // the catch.
                            block(this, Gson().fromJson(errBody, NetworkErrorResponse::class.java), it)
                            it
                        }
                    }
                } catch (e: JsonSyntaxException) {
                    // Only Gson's syntax error is caught here; the body becomes
                    // UnexpectedException, which is then reported below with a null error.
                    UnexpectedException(errBody)
                }.also { exception ->
                    if (exception != it) {
                        // Every mapped exception other than the original reaches block here, with
                        // no parsed error body.
                        block(this, null, exception)
                    }
                }
            }
            is ConnectException, is UnknownHostException, is SSLException -> {
                // Requires SessionManager to be set up at app start; otherwise the
                // IllegalStateException escapes catch and fails the flow instead of reaching
                // block.
                val sessionManager = SessionManager.instance
                    ?: throw IllegalStateException(
                        "Session repository must be initialized on app start"
                    )

                // A connection failure clears the first-launch flag before the error is reported.
                sessionManager.isFirstLaunch = false


                ClientConnectionException(it.message).also { exception ->
                    block(this, null, exception)
                }
            }
            is SocketTimeoutException -> {
                TimeoutConnectionException(it.message).also { exception ->
                    block(this, null, exception)
                }
            }
            is NullDataException -> {
                block(this, null, it)
                it
            }
            else -> {
                UnexpectedException(it.message).also { exception ->
                    block(this, null, exception)
                }
            }
        }
        // Logs the mapped exception, or the original one for branches that keep it.
        Timber.e(error)
    }
}
