/*
 * Collects sign-up details and the device's PushInfo in mutable snake_case properties.
 */
package com.app.dravano.v2.models

import com.app.dravano.communication.models.PushInfo

/**
 * Callers must always pass gender, date_of_birth, referral_token and device_info, as these have no
 * defaults.
 */
data class RegisterUser (

	var first_name: String = "",
	var last_name: String = "",
	var email: String? = "",
	var phone: String = "",
	var gender: String?,
	var date_of_birth: Long?,
	var password: String = "",
	var referral_token: String?,
	var device_info: PushInfo
)
