/*
 * Binding-based holder whose root is the binding's root view; it joins the adapter's click
 * handling in init only when attachListener is true.
 */
package app.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import extensions.attachTo

abstract class BindingViewHolder<M, VB : ViewDataBinding>(adapter: ItemClickAdapter<M, *>, val binding: VB, attachListener: Boolean) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        if (attachListener) {
            attachTo(adapter)
        }
    }
}
