/*
 * Holds an optional title and description, each defaulting to null.
 */
package com.app.dravano.v2.models.ramadan.response

data class CustomBoxResponse(
    val title: String? = null,
    val description: String? = null
)
