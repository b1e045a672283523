/*
 * Stores a delegated property's value and runs the invalidator callback after each set that
 * changes it.
 */
package observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that calls [invalidator] whenever its value changes.
 */
class ObservableDelegate<T>(
    private var value: T,
    private val invalidator: () -> Unit
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Comparison uses equals, so assigning an equal value triggers no callback.
        if (this.value != value) {
            this.value = value
            invalidator()
        }
    }
}
