package extensions

import com.app.dravano.data.network.NetworkErrorResponse
import com.google.gson.Gson
import retrofit2.Response

/**
 * The error the server sent in the response's error body, or null when there is no error body or
 * it isn't JSON of that shape.
 */
fun Response<*>.errors(): NetworkErrorResponse? {
    val body = errorBody()?.string()
    if (body.isNullOrBlank()) {
        return null
    }
    return try {
        Gson().fromJson(body, NetworkErrorResponse::class.java)
    } catch (e: Exception) {
        null
    }
}
