/*
 * Pairs an item url and quantity with an optional delivery time and Saturday flag.
 */
package com.app.dravano.v2.models.tiffin

data class TiffinAddModel (
  val url  : String,
  val quantity  : Int,
  val delivery_time  : Long? = 0,
  val is_saturday  : Boolean = false
)
