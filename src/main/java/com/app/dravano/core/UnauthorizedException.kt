/*
 * Exception whose message defaults to "Unauthorized" when none is supplied.
 */
package com.app.dravano.core

class UnauthorizedException(
    message : String = "Unauthorized"
): Exception(message)
