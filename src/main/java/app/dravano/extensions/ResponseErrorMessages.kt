package app.dravano.extensions

import com.app.dravano.data.network.NetworkErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.Response

/**
 * Error text of a Retrofit response whose body could not be used. The error body is read with a
 * peek, so the message and the parsed error can both be taken from one response.
 */
object ResponseErrorMessages {

    /** Shown when the server gave no message. */
    const val GENERIC_ERROR =
        "We are unable to process your request at this time. Please try again later"

    /**
     * The error body parsed as a NetworkErrorResponse ("message" or "msg"); null for a successful
     * response, an empty body or a body that is not such JSON.
     */
    @JvmStatic
    fun parseError(response: Response<*>?): NetworkErrorResponse? {
        val text = errorText(response) ?: return null
        // HTML error pages carry no message for the user.
        if (text.isBlank() || text.contains("<html", ignoreCase = true)) return null
        return try {
            Gson().fromJson(text, NetworkErrorResponse::class.java)
        } catch (e: JsonParseException) {
            null
        } catch (e: IllegalStateException) {
            null
        }
    }

    @JvmStatic
    fun parseErrorResponse(response: Response<*>?): NetworkErrorResponse? = parseError(response)

    /** The server's message from the error body, else the generic text. */
    @JvmStatic
    fun getErrorMessage(response: Response<*>?): String {
        val message = parseError(response)?.message
        return if (message.isNullOrBlank()) GENERIC_ERROR else message
    }

    @JvmStatic
    fun errorMessage(response: Response<*>?): String = getErrorMessage(response)

    @JvmStatic
    fun messageFor(response: Response<*>?): String = getErrorMessage(response)

    private fun errorText(response: Response<*>?): String? {
        if (response == null || response.isSuccessful) return null
        val body = response.errorBody() ?: return null
        return try {
            body.source().peek().readUtf8()
        } catch (e: java.io.IOException) {
            null
        }
    }
}

/** The server's message from this response's error body, else the generic text. */
fun Response<*>.messageFor(): String = ResponseErrorMessages.getErrorMessage(this)
