package app.fantasy.prediction;

import com.app.dravano.fantasy.presentation.fragments.FantasyLeaderBoardFragment;

/**
 * Injects the fields of a FantasyLeaderBoardFragment; the fragment component implements it.
 */
public interface FantasyLeaderBoardFragmentInjector {
    void injectFantasyLeaderBoardFragment(FantasyLeaderBoardFragment fantasyLeaderBoardFragment);
}
