/*
 * Pairs title and description with a banner list that may be null.
 */
package com.app.dravano.v2.models

data class Promotion(
    val title: String,
    val description: String,
    val banners: List<PromotionalBanners>?
)
