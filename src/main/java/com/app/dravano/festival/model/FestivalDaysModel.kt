/*
 * isDaySelected defaults to false and is the only mutable field.
 */
package com.app.dravano.festival.model

data class FestivalDaysModel(
    val dayTitle:String,
    val isDayEnabled:Boolean,
    var isDaySelected:Boolean = false
)
