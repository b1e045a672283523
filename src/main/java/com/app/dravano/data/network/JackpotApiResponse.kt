/*
 * Response type that pairs success and message with a Jackpot payload.
 */
package com.app.dravano.data.network

import com.app.dravano.loyalty.model.Jackpot

class JackpotApiResponse(success: Boolean, message: String?, val data: Jackpot) :
    APIResponse(success, message)
