package ext

import extensions.errors
import retrofit2.Response

/**
 * The message of the error the server put in the response's error body, or null.
 */
fun Response<*>.extractErrorMessage(): String? = errors()?.message
