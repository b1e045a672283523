/*
 * Data holder with a single flag saying whether the user already exists.
 */
package com.app.dravano.data.network

data class ExistingUserResponse(val existing: Boolean)
