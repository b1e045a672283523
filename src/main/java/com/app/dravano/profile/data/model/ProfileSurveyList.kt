/*
 * Holds one profile survey question parsed by Gson, mapping keys such as user_survey_percentage
 * onto Kotlin properties.
 */
package com.app.dravano.profile.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only selected is a var, so chosen answers can be replaced after parsing while the other fields
 * stay fixed.
 */
data class ProfileSurveyList(
    @SerializedName("code")
    val code: String,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("id")
    val id: Int,
    @SerializedName("options")
    val options: ArrayList<String>? = null,
    @SerializedName("selected")
    var selected: ArrayList<String>? = null,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("user_survey_percentage")
    val percentage: Int? = null,
    @SerializedName("user_survey_is_complete")
    val is_complete: Boolean? = null,
    @SerializedName("hint")
    val hint: String? = null
)
