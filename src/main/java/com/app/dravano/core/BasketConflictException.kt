/*
 * Exception that carries only a message, which the caller must always supply.
 */
package com.app.dravano.core

class BasketConflictException(message: String) : Exception(message) {

}
