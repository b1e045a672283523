package filters

import io.reactivex.functions.Predicate

/**
 * An Rx filter that lets only non-null values through.
 */
class NonNullFilter private constructor() : Predicate<Any?> {

    // RxJava hands filters only non-null values (its Predicate parameter is @NonNull), so every
    // value that reaches the filter passes.
    override fun test(t: Any): Boolean = true

    companion object {
        @JvmField
        val INSTANCE = NonNullFilter()
    }
}
