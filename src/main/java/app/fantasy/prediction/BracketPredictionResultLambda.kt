/*
 * Reacts to a boolean result by calling showResult on the fragment only for true; false does
 * nothing.
 */
package app.fantasy.prediction

import com.app.dravano.fantasy.presentation.fragments.BracketPredictionFragment

internal class BracketPredictionResultLambda(private val fragment: BracketPredictionFragment) :
  (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    if (value) {
      fragment.showResult()
    }
  }
}
