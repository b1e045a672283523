package functions

import io.reactivex.functions.Function

/**
 * An Rx mapping from one value to another.
 */
interface ValueMapper<T, R> : Function<T, R>
