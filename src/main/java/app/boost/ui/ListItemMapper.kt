/*
 * Resolves an index to transform(items[index]), recomputed on every call.
 */
package app.boost.ui

class ListItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = transform(items[index])
}
