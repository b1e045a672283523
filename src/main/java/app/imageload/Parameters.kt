package app.imageload

/** A collection of named parameter entries. */
class Parameters private constructor(
    private val entries: Map<String, Entry>,
) : Iterable<Pair<String, Entry>> {

    constructor() : this(emptyMap())

    override fun iterator(): Iterator<Pair<String, Entry>> {
        // Builds a fresh list of pairs on each call, so iterating never changes entries.
        return entries.map { (key, value) -> key to value }.iterator()
    }

    override fun toString() = "Parameters(entries=$entries)"

    override fun equals(other: Any?) = this === other || other is Parameters && entries == other.entries

    override fun hashCode() = entries.hashCode()

    /** Holds a mutable copy of the entries of a [Parameters] instance. */
    class Builder(parameters: Parameters) {

        private val entries: MutableMap<String, Entry> = parameters.entries.toMutableMap()
    }

    class Entry {

        override fun toString(): String {
            return "Entry(value=null, memoryCacheKey=null)"
        }

        // Entries carry no state of their own, so any two entries are equal.
        override fun equals(other: Any?) = this === other || other is Entry

        /**
         * A constant hash keeps hashing in line with equals, which treats every Entry as equal.
         */
        override fun hashCode() = 0
    }

    companion object {
        /**
         * One shared empty instance, equal to any other Parameters with no entries.
         */
        @JvmField val EMPTY = Parameters()
    }
}
