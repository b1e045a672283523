/*
 * Exception with an optional message argument, so callers may rely on the default.
 */
package com.app.dravano.core

class NotFoundException(
    message : String = ""
): Exception(message)
