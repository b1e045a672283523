/*
 * Response type that pairs success and message with an AlfalahTransStatus payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.alfalah.AlfalahTransStatus

class BAFTransStatus(success: Boolean, message: String?, val data : AlfalahTransStatus) : APIResponse(success ,message) {
}
