package com.app.dravano.fantasy.presentation.model

/**
 * The two match lists of the fantasy main screen; type is the value sent to the matches endpoint.
 */
enum class MatchesType(val type: String) {
    UPCOMING("upcoming"),
    RESULT("result")
}
