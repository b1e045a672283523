/*
 * Holds a title and summary pair; both default to empty strings.
 */
package com.app.dravano.v2.models.commonProduct

data class Attribute(
    val title: String = "",
    val summary: String = ""
)
