package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Click on an item of a list adapter: the adapter, the clicked view, the item's position and the
 * item. Contravariant, so a handler for any item of any adapter serves every list.
 */
fun interface ClickHandler<in M, in A : RecyclerView.Adapter<*>> {
    fun onItemClick(adapter: A, view: View, position: Int, item: M)
}
