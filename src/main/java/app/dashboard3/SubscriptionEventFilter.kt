/*
 * Filters subscription events and maps values. It accepts only the three xoom-subscription event
 * strings, and it maps a list of Booleans to true when any element is true.
 */
package app.dashboard3

import functions.EventFilter
import functions.ValueMapper

internal class SubscriptionEventFilter(kind: Int) : EventFilter, ValueMapper<Any?, Any> {

    companion object {
        val primary = SubscriptionEventFilter(0)
        val secondary = SubscriptionEventFilter(1)
        val tertiary = SubscriptionEventFilter(2)
        val quaternary = SubscriptionEventFilter(3)
        val quinary = SubscriptionEventFilter(4)
    }

    override fun apply(value: Any): Any =
        (value as List<Boolean>).any { it }

    override fun accepts(value: Any?): Boolean {
        val str = value as String
        return str == "xoom-subscription-addition" || str == "xoom-subscription-expired" || str == "xoom-subscription-expiring-soon"
    }
}
