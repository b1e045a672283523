package com.app.dravano.fantasy.presentation.model

/**
 * State of a match, question or bracket prediction as the server sends it (the constant names):
 * not open yet, open without a prediction, predicted, locked, decided, or ended in a draw.
 */
enum class PredictionState {
    COMING_SOON,
    UNPREDICTED,
    PREDICTED,
    LOCK,
    RESULT,
    DRAW,
}
