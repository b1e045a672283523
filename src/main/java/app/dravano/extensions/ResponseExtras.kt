package app.dravano.extensions

import com.app.dravano.data.network.NetworkErrorResponse
import com.google.gson.Gson
import retrofit2.Response

/**
 * The server's error body ({"message"/"msg", "type"}) of an unsuccessful response; null for a
 * successful one, an empty body or a body that is not that JSON. The body is read through a peek,
 * so it can still be read afterwards.
 */
val Response<*>.errorData: NetworkErrorResponse?
    get() {
        if (isSuccessful) return null
        return try {
            val text = errorBody()?.source()?.peek()?.readUtf8()
            if (text.isNullOrBlank()) null else Gson().fromJson(text, NetworkErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }
