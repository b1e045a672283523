package builders;

/**
 * Builder of a fragment-level component. app.callback.FragmentComponentImpl implements it and
 * keeps the parent components the built component needs.
 */
public interface FragmentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
