/*
 * One shared function that ignores its argument and always returns null.
 */
package app.gift.ui2

import kotlin.jvm.internal.Lambda

class NullKeyLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        val instance = NullKeyLambda()
    }

    override fun invoke(p0: Any?): Any? {
        return null
    }
}
