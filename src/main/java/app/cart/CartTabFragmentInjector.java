package app.cart;

/**
 * Injects the fields of a CartTabFragment; the fragment component implements it.
 */
public interface CartTabFragmentInjector {
    void injectCartTabFragment(CartTabFragment cartTabFragment);
}
