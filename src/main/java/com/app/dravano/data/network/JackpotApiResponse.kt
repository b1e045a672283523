package com.app.cheetay.data.network

import com.app.cheetay.loyalty.model.Jackpot

/**
 * Envelope whose data is one Jackpot from the loyalty models.
 */
class JackpotApiResponse(success: Boolean, message: String?, val data: Jackpot) :
    APIResponse(success, message)
