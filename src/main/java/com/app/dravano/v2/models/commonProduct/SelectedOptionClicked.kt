/*
 * Records an option click with its code, value, parent key, position and selection state.
 */
package com.app.dravano.v2.models.commonProduct

data class SelectedOptionClicked (
    val code:String="",
    val value:String="",
    val parentKey:String="",
    val values: AttributeX = AttributeX(),
    val positionClicked:Int = 0,
    val isSelected:Boolean=false
        )
