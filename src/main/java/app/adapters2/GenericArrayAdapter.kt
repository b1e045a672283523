/*
 * Displays any list of objects as text rows inflated from layoutResourceId. The text goes into the
 * root view, or into the view with textViewResourceId when that is non-zero. A row shows a
 * CharSequence item unchanged and any other item as its toString(). Each row's click goes to an
 * ItemClickListener built from the adapter, the item and its position.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.ItemClickListener
import com.app.dravano.v2.models.search.SuggestionItem
import listeners.ItemActionHandler

class GenericArrayAdapter<T>(
    private var layoutResourceId: Int,
    var objects: List<T>,
    private var textViewResourceId: Int = 0
) :
    RecyclerView.Adapter<GenericArrayAdapter.TextViewHolder>() {

    var onItemClick: ItemActionHandler<SuggestionItem>? = null

    override fun getItemCount(): Int {
        return objects.size
    }

    class TextViewHolder(val view: View, textViewResourceId: Int) : RecyclerView.ViewHolder(view) {
        /**
         * The cast fails with an exception if the chosen view is not a TextView, or if a non-zero
         * id is not found in the inflated layout.
         */
        var textView: TextView = if (textViewResourceId == 0) {
            // If no custom textViewResourceId was set, it is assumed that the root resource is a TextView
            view as TextView
        } else {
            // If a textViewResourceId was set, it is looked up in the root resource
            view.findViewById<View>(textViewResourceId) as TextView
        }
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {

        val item = objects[position]
        // A CharSequence is set directly so that any spans it carries are kept.
        if (item is CharSequence) {
            holder.textView.text = item
        } else {
            holder.textView.text = item.toString()
        }

        // The position passed here is the one from bind time.
        holder.view.setOnClickListener(ItemClickListener(this, item, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(layoutResourceId, parent, false)
        return TextViewHolder(rootView, textViewResourceId)
    }
}
