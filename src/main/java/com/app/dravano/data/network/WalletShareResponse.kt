/*
 * Wraps a WalletShare payload with APIResponse's success flag and message.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.WalletShare

class WalletShareResponse (
    success : Boolean,
    message : String?,
    val data : WalletShare
) : APIResponse(success, message)
