/*
 * Reads the is_3ds_required flag from a CVV check reply.
 */
package com.app.dravano.communication.models

import com.google.gson.annotations.SerializedName

data class CheckCvvResponse(@SerializedName("is_3ds_required") val is3dsRequired: Boolean = false)
