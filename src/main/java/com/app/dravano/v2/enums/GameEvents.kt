/*
 * Enum of game lifecycle events, each pairing a numeric id with an event-type string.
 */
package com.app.dravano.v2.enums

import com.google.gson.annotations.SerializedName

enum class GameEvents(val eventId: Int, @SerializedName("event_type")val eventName: String ) {

    PLAY(0, "GAME_PLAY"),

    START(1, "GAME_START"),

    PAUSE(2, "GAME_PAUSE"),

    RESUME(3, "GAME_RESUME"),

    END(4, "GAME_OVER");

    companion object {

        /**
         * Matches eventName exactly and with case, returning that event's id, or null when no
         * event matches.
         */
        fun getEventIdByName(name: String): Int? {
            return values().find { name == it.eventName }?.eventId
        }
    }
}
