package app.di

import android.content.Context
import app.modules.AppModule

/**
 * Provides the application context held by the app module.
 */
object ContextProviders {

    @JvmStatic
    fun provideContext(appModule: AppModule): Context = appModule.applicationContext
}
