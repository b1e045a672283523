/*
 * Plain Exception subclass whose message the caller must always pass in.
 */
package com.app.dravano.core

class ExpectationFailed(message: String) : Exception(message) {

}
