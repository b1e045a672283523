package app.boost.model

/**
 * The tournament screen hands its bracket card click straight to the card's own action type.
 */
typealias BracketPredictionClick = prediction.PredictionAction
