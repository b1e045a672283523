/*
 * Response type that pairs success and message with an AppConfigurations payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.AppConfigurations

class ConfigurationsResponse(success: Boolean, message: String?, val data: AppConfigurations) :
    APIResponse(success, message)
