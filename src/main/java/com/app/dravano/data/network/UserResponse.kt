/*
 * Carries a User payload along with APIResponse's success flag and message.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.User

class UserResponse(
    success: Boolean,
    message: String?,
    val data : User
) : APIResponse(success, message)
