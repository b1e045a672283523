package com.app.cheetay.data.network

import com.app.cheetay.v2.models.AppConfigurations

/**
 * Envelope whose data is one AppConfigurations object.
 */
class ConfigurationsResponse(success: Boolean, message: String?, val data: AppConfigurations) :
    APIResponse(success, message)
