package extensions

/**
 * Property delegate for main-thread-only values (view models of a fragment): [provider] gives the
 * lookup as a Lazy, run without synchronisation when the property is first read.
 */
fun <T> lazyFast(provider: () -> Lazy<T>): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { provider().value }
