package app.util.factory

import timber.log.Timber

/**
 * One object serves several callback interfaces; both methods ignore type. The library cases merged
 * with it (they read type) are in TypedBundleableFactoryLibraryCases.
 */
class TypedBundleableFactory(@JvmField val type: Int)
    : io.reactivex.functions.Consumer<Any>,
    io.reactivex.functions.Predicate<Any> {
    /**
     * Throws ClassCastException unless the error is a Throwable.
     */
    override fun accept(error: Any?) {
        Timber.e(error as Throwable)
    }

    /**
     * True only for text parsing to an integer 10 to 14 inclusive: "12" passes; "9", "15" and
     * "abc" fail.
     */
    override fun test(action: Any): Boolean {
        val minInclusive = 10
        val maxInclusive = 14
        return (action as String).toIntOrNull() in minInclusive..maxInclusive
    }

    /**
     * Shared instances, one per type from 0 to 5.
     */
    companion object {
        @JvmField val FACTORY_0 = TypedBundleableFactory(0)
        @JvmField val FACTORY_1 = TypedBundleableFactory(1)
        @JvmField val FACTORY_2 = TypedBundleableFactory(2)
        @JvmField val FACTORY_3 = TypedBundleableFactory(3)
        @JvmField val FACTORY_4 = TypedBundleableFactory(4)
        @JvmField val FACTORY_5 = TypedBundleableFactory(5)
    }
}
