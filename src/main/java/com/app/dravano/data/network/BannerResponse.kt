/*
 * Response type that pairs success and message with a list of Banner items.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.Banner

class BannerResponse(success: Boolean, message: String?, val data: List<Banner>) :
    APIResponse(success, message)
