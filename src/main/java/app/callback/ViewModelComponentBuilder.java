/*
 * Keeps the singleton component it is given and holds no other state.
 */
package app.callback;

import builders.AppScopeBuilder;

public final class ViewModelComponentBuilder implements AppScopeBuilder {
    public final AppComponent singletonCImpl;

    public ViewModelComponentBuilder(AppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
