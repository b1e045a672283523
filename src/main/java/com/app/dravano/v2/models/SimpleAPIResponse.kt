/*
 * Holds a reply made of an integer key, a status flag and a message.
 */
package com.app.dravano.v2.models

data class SimpleAPIResponse(val key: Int, val status: Boolean, val message: String)
