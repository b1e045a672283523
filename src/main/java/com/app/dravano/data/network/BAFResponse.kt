/*
 * Response type that pairs success and message with an AlfalahAccount payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.alfalah.AlfalahAccount

class BAFResponse(success: Boolean, message: String?, val data: AlfalahAccount) : APIResponse(success,message) {
}
