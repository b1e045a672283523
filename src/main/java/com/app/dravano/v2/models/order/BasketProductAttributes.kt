/*
 * Holds one basket product attribute: its id, price text and optional title.
 */
package com.app.dravano.v2.models.order

import java.io.Serializable

data class BasketProductAttributes(
    val id: Int = 0,
    val price: String = "",
    val title: String? = "",
) : Serializable
