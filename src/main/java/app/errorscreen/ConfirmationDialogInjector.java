package app.errorscreen;

/**
 * Injects the fields of a ConfirmationDialog; the fragment component implements it.
 */
public interface ConfirmationDialogInjector {
    void injectConfirmationDialog(ConfirmationDialog confirmationDialog);
}
