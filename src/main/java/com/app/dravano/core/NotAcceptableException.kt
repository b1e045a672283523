/*
 * Exception whose message defaults to "Invalid Code" when the caller omits it.
 */
package com.app.dravano.core

class NotAcceptableException( message: String = "Invalid Code") : Exception(message) {
}
