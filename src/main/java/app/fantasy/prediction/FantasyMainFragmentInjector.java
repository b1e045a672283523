package app.fantasy.prediction;

import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment;

/**
 * Injects the fields of a FantasyMainFragment; the fragment component implements it.
 */
public interface FantasyMainFragmentInjector {
    void injectFantasyMainFragment(FantasyMainFragment fantasyMainFragment);
}
