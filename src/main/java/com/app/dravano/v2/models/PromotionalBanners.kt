/*
 * Describes one promotional banner: deeplink defaults to null, while image is required.
 */
package com.app.dravano.v2.models

data class PromotionalBanners(
    val id: Int,
    val name: String,
    val score: Int,
    val deeplink:String?=null,
    val image:String

)
