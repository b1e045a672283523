/*
 * Application injection hook, implemented through ViewModelComponentBase and called once from
 * BaseInjectedApplication.onCreate.
 */
package app.callback;

import com.app.dravano.application.DravanoApplication;

public interface ApplicationInjector {
    void inject(DravanoApplication application);
}
