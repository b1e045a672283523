/*
 * Prints a throwable's stack trace, whatever collector is passed in.
 */
package app.checkout2

import kotlinx.coroutines.flow.FlowCollector

object ErrorLogger {
    fun logError(_this: FlowCollector<*>, throwable: Throwable) {
        throwable.printStackTrace()
    }
}
