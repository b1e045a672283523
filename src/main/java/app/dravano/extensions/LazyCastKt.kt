/*
 * Wraps a lazy value in another lazy that casts it to a subtype on first access, logging and
 * throwing ClassCastException if evaluation fails.
 */
package app.dravano.extensions

import logging.ErrorLogger

fun <P, C : P> castLazy(block: () -> Lazy<P>): Lazy<C> = lazy {
    return@lazy try {
        @Suppress("UNCHECKED_CAST")
        block().value as C
    } catch (exception: Exception) {
        ErrorLogger.recordNonFatal(exception)
        throw ClassCastException("Lazy cast cannot be completed. Please make sure you have specified class types correctly.")
    }
}
