/*
 * Wraps the API success flag and message around a single SimSimTokenInfo payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.simsim.SimSimTokenInfo

class SimSimTokenResponse(
    success: Boolean,
    message: String?,
    val data: SimSimTokenInfo
) : APIResponse(success, message)
