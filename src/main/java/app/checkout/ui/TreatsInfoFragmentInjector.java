package app.checkout.ui;

/**
 * Injects the fields of a TreatsInfoFragment; the fragment component implements it.
 */
public interface TreatsInfoFragmentInjector {
    void injectTreatsInfoFragment(TreatsInfoFragment treatsInfoFragment);
}
