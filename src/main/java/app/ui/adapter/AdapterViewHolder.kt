/*
 * Base holder that joins the adapter's click handling when it is created, unless attachListener is
 * false.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import extensions.attachTo

abstract class AdapterViewHolder<M>(adapter: ItemClickAdapter<M, *>, itemView: View, attachListener: Boolean = true) :
    RecyclerView.ViewHolder(itemView) {
    init {
        if (attachListener) {
            attachTo(adapter)
        }
    }
}
