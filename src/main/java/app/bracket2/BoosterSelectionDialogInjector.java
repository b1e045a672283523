package app.bracket2;

/**
 * Injects the fields of a BoosterSelectionDialog; the fragment component implements it.
 */
public interface BoosterSelectionDialogInjector {
    void injectBoosterSelectionDialog(BoosterSelectionDialog boosterSelectionDialog);
}
