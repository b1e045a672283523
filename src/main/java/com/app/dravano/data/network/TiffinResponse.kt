/*
 * Pairs a Tiffin payload with APIResponse's success flag and message.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.tiffin.Tiffin

class TiffinResponse(isSuccessful: Boolean, message: String?, val data: Tiffin) : APIResponse(isSuccessful, message)
