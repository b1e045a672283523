/*
 * Sealed base for read-only lookups of values by modifier local key, with a fixed set of
 * subclasses.
 */
package modifierlocal

sealed class ModifierLocalMap {
    abstract fun <T> getValue(key: ModifierLocal<T>): T
    abstract fun contains(key: ModifierLocal<*>): Boolean
}
