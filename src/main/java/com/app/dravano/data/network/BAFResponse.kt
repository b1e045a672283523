package com.app.cheetay.data.network

import com.app.cheetay.v2.models.alfalah.AlfalahAccount

/**
 * Envelope carrying an AlfalahAccount; success and message go to APIResponse.
 */
class BAFResponse(success: Boolean, message: String?, val data: AlfalahAccount) : APIResponse(success,message) {
}
