/*
 * Maps a list position to a value by applying mapper to the item at that index.
 */
package app.gift.ui2

import kotlin.jvm.internal.Lambda

class IndexedItemLambda(
    private val mapper: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return mapper.invoke(items[index])
    }
}
