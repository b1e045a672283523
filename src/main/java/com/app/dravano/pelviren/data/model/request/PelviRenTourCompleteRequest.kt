/*
 * Request body carrying an optional PelviRenTourType under "tutorial_type"; if no type is passed
 * it stays null.
 */
package com.app.dravano.pelviren.data.model.request

import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.google.gson.annotations.SerializedName

data class PelviRenTourCompleteRequest(
    @SerializedName("tutorial_type") val tourType: PelviRenTourType? = null
)
