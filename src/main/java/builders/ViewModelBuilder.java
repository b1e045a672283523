package builders;

/**
 * Builder of a view model component. app.callback.ViewModelComponentImpl implements it and keeps
 * the singleton and retained parents.
 */
public interface ViewModelBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
