package app.fantasy.prediction;

import com.app.dravano.fantasy.presentation.fragments.MatchPredictionFragment;

/**
 * Injects the fields of a MatchPredictionFragment; the fragment component implements it.
 */
public interface MatchPredictionFragmentInjector {
    void injectMatchPredictionFragment(MatchPredictionFragment matchPredictionFragment);
}
