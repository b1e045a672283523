/*
 * Exception whose message defaults to "Access Denied" when none is given.
 */
package com.app.dravano.core

class ForbiddenException( message: String = "Access Denied") : Exception(message) {
}
