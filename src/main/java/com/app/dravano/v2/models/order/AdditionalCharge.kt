/*
 * Java-serializable named charge with an optional description and a value that defaults to zero.
 */
package com.app.dravano.v2.models.order

import java.io.Serializable

data class AdditionalCharge(val name: String, val description: String? = null, val value: Float = 0.0f) :
    Serializable
