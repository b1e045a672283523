package app.fantasy;

import com.app.dravano.fantasy.presentation.FantasyActivity;

/**
 * Injects the fields of a FantasyActivity; the activity component implements it.
 */
public interface FantasyEntryPoint {
    void injectFantasyActivity(FantasyActivity activity);
}
