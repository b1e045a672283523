/*
 * APIResponse carrying success and message, plus an ActiveItemsResponseData payload in data.
 */
package com.app.dravano.v2.models.response

import com.app.dravano.data.network.APIResponse

class ActiveItemsResponse(success: Boolean, message: String?, val data: ActiveItemsResponseData) :
    APIResponse(success, message)
