/*
 * Exception whose message defaults to "Server error" when none is supplied.
 */
package com.app.dravano.core

class ServerException(
    message : String = "Server error"
): Exception(message)
