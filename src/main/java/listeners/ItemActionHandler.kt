package listeners

import android.view.View

/**
 * Click on one element (a button) of a list row: the view clicked, the row's item and its
 * adapter position. onItemClick and onAction are the names some callers use for the same call.
 */
fun interface ItemActionHandler<in T> {
    fun onItemAction(view: View, item: T, position: Int)

    fun onItemClick(view: View, item: T, position: Int) = onItemAction(view, item, position)

    fun onAction(view: View, item: T, position: Int) = onItemAction(view, item, position)
}
