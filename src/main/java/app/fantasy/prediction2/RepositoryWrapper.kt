/*
 * Holds one BracketPredictionApi, fixed at construction and exposed as a read-only property.
 */
package app.fantasy.prediction2

class RepositoryWrapper(val repository: BracketPredictionApi)
