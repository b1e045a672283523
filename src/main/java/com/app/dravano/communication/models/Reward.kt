/*
 * Reads the show_goodie_bag flag from JSON, defaulting to false.
 */
package com.app.dravano.communication.models

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("show_goodie_bag")
    val showGoodieBag: Boolean = false
)
