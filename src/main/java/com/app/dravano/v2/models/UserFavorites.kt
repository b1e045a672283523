/*
 * Groups a list of Partner and a list of Product in one value.
 */
package com.app.dravano.v2.models

import com.app.dravano.v2.models.restaurant.Partner
import com.app.dravano.v2.models.store.Product

data class UserFavorites(
    val partners: List<Partner>,
    val products: List<Product>,
)
