/*
 * Exception that adds a title and an optional status code, null by default, to its message.
 */
package com.app.dravano.core

class LanberixError(
    val title: String,
    message: String,
    val statusCode: Int? = null
): Exception(message)
