/*
 * Gives non-UI code the application context, colors, drawables and formatted strings, and keeps
 * one shared instance of itself and the session manager.
 */
package app.dravano.requests

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.app.dravano.application.DravanoApplication

class AppResources(private val application: DravanoApplication) {
    /**
     * Resolved lazily on first read, and throws if SessionManager.instance is still null then, so
     * SessionManager must be set up before anything reads this property.
     */
    val sessionRepository by lazy {
        SessionManager.instance ?: throw IllegalStateException("Session repository must be initialized on app start")
    }

    /**
     * Reads the context from DravanoApplication.getInstance() rather than the constructor's
     * application; context and getAppContext both delegate here.
     */
    fun getContext(): Context {
        return DravanoApplication.getInstance()
    }

    /** The same context, under the names that some callers use. */
    val context: Context
        @JvmName("getContextValue") get() = getContext()

    fun getAppContext(): Context = getContext()

    fun getColor(resId: Int): Int {
        return ContextCompat.getColor(application, resId)
    }

    fun getDrawable(resId: Int): Drawable? {
        return AppCompatResources.getDrawable(application, resId)
    }

    fun getString(resId: Int, vararg formatArgs: Any?): String {
        return application.getString(resId, *formatArgs)
    }

    companion object {
        /**
         * Public and writable, so callers may set it directly; getInstance fills it only while it
         * is null.
         */
        var instance: AppResources? = null

        /** The shared instance, created on first use as the view model factories do. */
        @JvmName("getInstanceFunction")
        fun getInstance(): AppResources =
            instance ?: AppResources(DravanoApplication.getInstance()).also { instance = it }
    }
}
