/*
 * Maps a JSON configuration payload onto typed app settings through Gson's SerializedName keys,
 * covering support phone numbers, Android version limits and a rating flag.
 */
package com.app.dravano.v2.models

import com.google.gson.annotations.SerializedName

/**
 * All six fields are declared non-null and have no defaults.
 */
data class AppConfigurations(
    @SerializedName("emergency_prompt") val emergencyPrompt: String,
    @SerializedName("dravano_primary_phone_number") val dravanoPrimaryPhoneNumber: String,
    @SerializedName("dravano_secondary_phone_number") val dravanoSecondaryPhoneNumber: String,
    @SerializedName("latest_app_version_android") val latestAppVersionAndroid: String,
    @SerializedName("minimum_app_version_android") val minimumAppVersionAndroid: String,
    @SerializedName("rating_pop_up") val ratingPopup: Boolean
)
