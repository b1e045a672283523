package app.modules

import android.content.Context

/**
 * Application-level module of the dependency graph: holds the application context that
 * AppComponent's providers hand out.
 */
class AppModule(val applicationContext: Context)
