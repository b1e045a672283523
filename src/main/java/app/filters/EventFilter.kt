package app.filters

import io.reactivex.functions.Predicate

/**
 * An Rx filter over any non-null value.
 */
interface EventFilter : Predicate<Any>
