package builders;

/**
 * Builder of an activity-level component. app.callback.ActivityComponentBuilder implements it and
 * keeps the parent components the built component needs.
 */
public interface ActivityBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
