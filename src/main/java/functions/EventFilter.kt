package functions

import io.reactivex.functions.Predicate

/**
 * An Rx filter whose test is [accepts].
 */
interface EventFilter : Predicate<Any?> {

    fun accepts(value: Any?): Boolean

    override fun test(t: Any): Boolean = accepts(t)
}
