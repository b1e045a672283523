package app.info;

import app.ui.sheet.InfoDialogFragment;

/**
 * Injects the fields of a InfoDialogFragment; the fragment component implements it.
 */
public interface InfoDialogFragmentInjector {
    void injectInfoDialogFragment(InfoDialogFragment infoDialogFragment);
}
