/*
 * Pairs a cuisine id with its name, with no serialization annotations.
 */
package com.app.dravano.v2.models.order

data class Cuisine(
    val id: Int,
    val name: String
)
