/*
 * Plain value holder for one in-app banner's content.
 */
package com.app.dravano.v2.models

import com.app.dravano.data.bo.ActiveOrdersResponse
import com.app.dravano.v2.enums.AppBannerType

/**
 * Only id, image, message and type must be given; the rest default to null or zero.
 */
data class AppBanner(
    val id: Int,
    val image: Int,
    val title: String?,
    val message: String,
    val buttonTitle: String?,
    val type: AppBannerType,
    val imageLink: String? = null,
    val data: ActiveOrdersResponse? = null,
    val msgType: Int = 0,
    val deepLink: String? = null
)
