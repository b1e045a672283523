package locator

/**
 * Provider behind ServiceLocatorProvider. Which object it handed out is not in these sources, and
 * nothing reads ServiceLocatorProvider, so it provides no service: Unit.
 */
object ServiceLocator {
    @JvmStatic
    fun provide(): Any = Unit
}
