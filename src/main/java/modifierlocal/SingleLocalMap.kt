/*
 * Holds one provider; a key matches only if it is the identical instance of the provider's key,
 * and getValue throws otherwise.
 */
package modifierlocal

class SingleLocalMap(var element: ModifierLocalProvider<*>) : ModifierLocalMap() {
    @Suppress("UNCHECKED_CAST")
    override fun <T> getValue(key: ModifierLocal<T>): T {
        check(key === element.key)
        return element.value as T
    }

    override fun contains(key: ModifierLocal<*>): Boolean = key === element.key
}
