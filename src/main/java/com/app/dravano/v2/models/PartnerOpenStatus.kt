/*
 * Enumerates a partner's open states, each with a display title and a numeric code.
 */
package com.app.dravano.v2.models

import androidx.annotation.Keep

@Keep
enum class PartnerOpenStatus(val title: String, val value: Int) {
    OPEN("Open", 1),
    TEMP_CLOSED("Temporarily closed", 2),
    CLOSED("Closed", 3);

    companion object {
        /**
         * Maps a code to its status; any unknown code, such as 0 or 4, falls back to OPEN.
         */
        fun getStatusByValue(statusValue: Int): PartnerOpenStatus =
            when (statusValue) {
                OPEN.value -> OPEN
                TEMP_CLOSED.value -> TEMP_CLOSED
                CLOSED.value -> CLOSED
                else -> OPEN
            }
    }

    fun isOpen(): Boolean {
        return this == OPEN
    }
}
