/*
 * Exception created from a message, a nullable status flag and an integer code.
 */
package com.app.dravano.core

class NullDataException(message: String, status: Boolean?, code: Int ): Exception(message)
