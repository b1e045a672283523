/*
 * APIResponse whose data field holds a SubmittedItemsResponseData of prescriptions.
 */
package com.app.dravano.v2.models.response

import com.app.dravano.data.network.APIResponse

class SubmittedItemsResponse(success: Boolean, message: String?, val data: SubmittedItemsResponseData) :
    APIResponse(success, message)
