/*
 * Passes success and message to APIResponse and holds partner navigation data.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.homeScreen.PartnerNavigationModel

class PartnerNavigationData(
    success: Boolean,
    message: String?,
    val data: PartnerNavigationModel
) : APIResponse(success, message)
