package logging

import android.util.Log

/**
 * The app's log: messages and caught exceptions go to the platform log under the tag "App". Caught
 * exceptions that the app survives (non-fatal) are written at error level; nothing is reported
 * elsewhere.
 */
object AppLogger {

    private const val TAG = "App"

    /** The same logger, under the names older callers use. */
    val instance: AppLogger
        get() = this

    val errorLogger: AppLogger
        get() = this

    @get:JvmName("getErrorLoggerInstance")
    val ErrorLogger: AppLogger
        get() = this

    @JvmStatic
    fun d(message: Any?) {
        Log.d(TAG, text(message), throwable(message))
    }

    @JvmStatic
    fun d(throwable: Throwable?, message: String?) {
        Log.d(TAG, message ?: "", throwable)
    }

    @JvmStatic
    fun debug(message: Any?) = d(message)

    @JvmStatic
    fun warn(message: Any?) {
        Log.w(TAG, text(message), throwable(message))
    }

    @JvmStatic
    fun e(message: Any?) {
        Log.e(TAG, text(message), throwable(message))
    }

    @JvmStatic
    fun error(message: Any?) = e(message)

    @JvmStatic
    fun log(message: Any?) = e(message)

    @JvmStatic
    fun logError(message: Any?) = e(message)

    @JvmStatic
    fun logException(throwable: Throwable?) = e(throwable)

    @JvmStatic
    fun recordNonFatal(throwable: Throwable?) = e(throwable)

    private fun text(message: Any?): String = when (message) {
        is Throwable -> message.message ?: message.javaClass.name
        null -> "null"
        else -> message.toString()
    }

    private fun throwable(message: Any?): Throwable? = message as? Throwable
}
