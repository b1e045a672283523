package extensions

import app.dravano.extensions.ResponseErrorMessages
import retrofit2.Response

/** The server's message from this response's error body, else the generic text. */
fun Response<*>.errorMessage(): String = ResponseErrorMessages.getErrorMessage(this)
