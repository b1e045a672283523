package app.fantasy.prediction;

import com.app.dravano.fantasy.presentation.fragments.BracketPredictionFragment;

/**
 * Injects the fields of a BracketPredictionFragment; the fragment component implements it.
 */
public interface BracketPredictionFragmentInjector {
    void injectBracketPredictionFragment(BracketPredictionFragment bracketPredictionFragment);
}
