/*
 * Stock count with currency and tax-excluded price held as text; every field has a default.
 */
package com.app.dravano.v2.models.tiffin

import java.io.Serializable

data class Stockrecord(
  val num_in_stock: Int = 0,
  val price_currency: String = "",
  val price_excl_tax: String = ""
): Serializable
