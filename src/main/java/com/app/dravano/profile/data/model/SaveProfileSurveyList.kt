/*
 * Pairs a survey code with its selected answers, the same two keys that ProfileSurveyList carries.
 */
package com.app.dravano.profile.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SaveProfileSurveyList(
    @SerializedName("code")
    val code: String,
    @SerializedName("selected")
    var selected: ArrayList<String>? = null
)
