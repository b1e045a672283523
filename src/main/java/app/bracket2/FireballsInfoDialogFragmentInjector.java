package app.bracket2;

/**
 * Injects the fields of a FireballsInfoDialogFragment; the fragment component implements it.
 */
public interface FireballsInfoDialogFragmentInjector {
    void injectFireballsInfoDialogFragment(FireballsInfoDialogFragment fireballsInfoDialogFragment);
}
