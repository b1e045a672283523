/*
 * Holds the id returned for a play, along with game and player numbers.
 */
package com.app.dravano.pelviren.data.model.response

data class PlayGameResponse(
    val id: Int,
    val game: Int,
    val player: Int
)
