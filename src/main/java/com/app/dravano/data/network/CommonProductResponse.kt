/*
 * Response type that pairs success and message with a CommonProduct payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.commonProduct.CommonProduct

class CommonProductResponse(success: Boolean, message: String?, val data: CommonProduct) :
    APIResponse(success, message)
