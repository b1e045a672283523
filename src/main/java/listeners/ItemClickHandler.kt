package listeners

import android.view.View

/**
 * Receives a tap on a list item: the view that was tapped, the item bound to its row and the row's
 * adapter position.
 */
fun interface ItemClickHandler<in T> {
    fun onItemClick(view: View, item: T, position: Int)
}
