/*
 * Response type that pairs success and message with a GroupOrder payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.order.GroupOrder

class GroupOrderResponse(success: Boolean, message: String?, val data: GroupOrder) :
    APIResponse(success, message)
