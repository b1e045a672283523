/*
 * Exception type whose only content is the message string given to Exception.
 */
package com.app.dravano.utils

class ApiException(exception: String) : Exception(exception)
