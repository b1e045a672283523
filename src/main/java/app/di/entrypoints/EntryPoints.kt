/*
 * Resolves a Hilt entry point from any Context by finding the Application behind it and passing
 * that Application to dagger.hilt.EntryPoints.get.
 */
package app.di.entrypoints

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

object EntryPoints {

  @JvmStatic
  fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T {
    val appContext = context.applicationContext
    val application: Application = if (appContext is Application) {
      appContext
    } else {
      // unwrap context wrappers until the application is reached
      var current: Context? = appContext
      do {
        // Reaching a context that is not a wrapper ends the search with an exception, so the loop
        // cannot run forever.
        if (current !is ContextWrapper) {
          throw IllegalStateException(
            "Could not find an Application in the given context: $appContext"
          )
        }
        current = current.baseContext
      } while (current !is Application)
      current as Application
    }
    return dagger.hilt.EntryPoints.get(application, entryPoint)
  }
}
