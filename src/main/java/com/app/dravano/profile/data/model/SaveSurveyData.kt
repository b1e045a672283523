/*
 * Wraps a list of survey answers; without SerializedName, Gson names the key data.
 */
package com.app.dravano.profile.data.model

import java.util.ArrayList

data class SaveSurveyData(
    val data: ArrayList<SaveProfileSurveyList>
)
