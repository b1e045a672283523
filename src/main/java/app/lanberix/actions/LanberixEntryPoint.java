package app.lanberix.actions;

import com.app.dravano.lanberix.presentation.LanberixActivity;

/**
 * Injects the fields of a LanberixActivity; the activity component implements it.
 */
public interface LanberixEntryPoint {
    void injectLanberixActivity(LanberixActivity activity);
}
