/*
 * Holds no entries: contains always answers false and any lookup throws.
 */
package modifierlocal

object EmptyLocalMap : ModifierLocalMap() {
    override fun <T> getValue(key: ModifierLocal<T>): T = throw IllegalStateException("")
    override fun contains(key: ModifierLocal<*>): Boolean = false
}
