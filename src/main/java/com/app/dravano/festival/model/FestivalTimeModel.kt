/*
 * A time choice tied to its Slot, where only isTimeSelected can change.
 */
package com.app.dravano.festival.model

import com.app.dravano.festival.model.response.Slot

data class FestivalTimeModel(
    val timeTitle:String,
    val isTimeEnabled:Boolean,
    val slot: Slot,
    var isTimeSelected:Boolean = false
)
