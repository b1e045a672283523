package base;

import android.app.Application;

/**
 * Root of the application class chain: the injecting base (app.callback.BaseInjectedApplication)
 * extends it, and the app's own Application extends that.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
