package app.extensions

/**
 * Property delegate for a view model that is looked up on first use: [provider] gives the lookup as
 * a Lazy, which runs when the property is first read (after the fragment is attached).
 */
fun <T> lazyViewModel(provider: () -> Lazy<T>): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { provider().value }
