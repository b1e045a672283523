/*
 * Exception subclass that requires a message and has no default text.
 */
package com.app.dravano.core

class ResponseErrorException (
    message : String
): Exception(message)
