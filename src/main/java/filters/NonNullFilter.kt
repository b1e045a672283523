package filters

import io.reactivex.functions.Predicate

/**
 * An Rx filter that lets only non-null values through.
 */
class NonNullFilter private constructor() : Predicate<Any?> {

    override fun test(t: Any?): Boolean = t != null

    companion object {
        @JvmField
        val INSTANCE = NonNullFilter()
    }
}
