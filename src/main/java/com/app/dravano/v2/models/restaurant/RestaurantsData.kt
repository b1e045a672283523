/*
 * A page of partners and cuisines, with page and total_page_count for paging.
 */
package com.app.dravano.v2.models.restaurant

data class RestaurantsData(
    val partners: List<Partner>,
    val total_page_count: Int,
    val cuisines: List<Cuisine>,
    val page: Int
)
