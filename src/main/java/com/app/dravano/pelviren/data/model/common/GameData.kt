/*
 * Gson model describing one game: its identity, image and colour, active flag, price list and
 * whether it can be played.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName annotation and is a var, so it can change after parsing, for
 * example to mark a chosen game.
 */
data class GameData(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("partner")
    val partner: Int,
    @SerializedName("price")
    val price: ArrayList<GamePrice>,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("can_play")
    val canPlayGame: Boolean = false,
    @SerializedName("game_color")
    val gameColor:String?,
    var isSelected: Boolean = false
)
