/*
 * Shows a list of recent search strings as rows, each with a text label and a delete icon whose
 * visibility is set by one shared flag. Row taps go to the optional onItemSelected lambda with the
 * row position. Delete taps go to the ItemClickHandler passed in, with the icon view, the row text
 * and its position.
 */
package app.search2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import listeners.ItemClickHandler

class RecentSearchesAdapter(var recentSearchesList: ArrayList<String> , var callback: ItemClickHandler<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    var onItemSelected: ((Int) -> Unit)? = null
    /**
     * Read on every bind, so after changing it the owner must notify the adapter before rows
     * already on screen show or hide the icon.
     */
    var showDeleteButton = false

    override fun getItemCount() = recentSearchesList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as RecentSearchViewHolder
        h.label.text = recentSearchesList[position]
        h.itemView.setOnClickListener {
            onItemSelected?.invoke(position)
        }

        h.deleteButton.visibility = if (showDeleteButton) View.VISIBLE else View.GONE
        h.deleteButton.setOnClickListener {
            callback.onItemClick(holder.deleteButton, recentSearchesList[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecentSearchViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_search_history, parent, false
        )
    )

    class RecentSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var label: TextView = itemView.findViewById(R.id.search_item)
        var deleteButton: ImageView = itemView.findViewById(R.id.ivDelete)
    }

}
