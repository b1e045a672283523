/*
 * Shows search suggestion strings under a single header row and passes a tapped label's text to
 * onSuggestionClick. getItemViewType marks position 0 as the header, onCreateViewHolder inflates
 * the matching layout for each type, and onBindViewHolder fills only suggestion rows.
 */
package app.search2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSuggestionBinding
import com.app.dravano.R

class SuggestionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers change this list directly, so they must notify the adapter afterwards for the rows
     * to update.
     */
    val suggestions: MutableList<String> = mutableListOf()
    var onSuggestionClick: ((String) -> Unit)? = null

    // Position 0 holds the header, so the list is only shown when there are suggestions
    override fun getItemCount() = if (suggestions.isNotEmpty()) suggestions.size + 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders fail this check and stay as inflated, with nothing bound.
        if (holder is SuggestionViewHolder) {
            // Each position is one past its list index because of the header, so position 1 shows
            // suggestions[0] and position 3 shows suggestions[2].
            val text = suggestions[position - 1]
            with(holder.binding) {
                label.text = text
                label.setOnClickListener {
                    onSuggestionClick?.invoke(text)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        HEADER_TYPE -> HeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_suggestion_recent_search_header,
                parent,
                false
            )
        )
        else -> SuggestionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_suggestion,
                parent,
                false
            )
        )
    }

    override fun getItemViewType(position: Int) = when (position) {
        FIRST_ITEM_INDEX -> HEADER_TYPE
        else -> ITEM_TYPE
    }

    inner class HeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    inner class SuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemSuggestionBinding.bind(itemView)
    }

    companion object {
        private const val FIRST_ITEM_INDEX = 0
        private const val HEADER_TYPE = 1
        private const val ITEM_TYPE = 2
    }
}
