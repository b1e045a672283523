/*
 * Immutable class-keyed metadata map whose equality and hash come only from that map.
 */
package app.imageload

/** A collection of metadata keyed by class. */
class Tags private constructor(
    private val tags: Map<Class<*>, Any>
) {

    override fun toString() = "Tags(tags=$tags)"

    override fun equals(other: Any?) = this === other || other is Tags && tags == other.tags

    override fun hashCode() = tags.hashCode()

    companion object {
        // Shared empty instance, since the constructor is private.
        @JvmField val EMPTY = Tags(emptyMap())
    }
}
