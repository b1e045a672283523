/*
 * Wraps an ExistingUserResponse payload with APIResponse's success flag and message.
 */
package com.app.dravano.data.network

class UserMobileNumberResponse (
    success:Boolean,
    message : String?,
    val data : ExistingUserResponse
) : APIResponse(success, message)
