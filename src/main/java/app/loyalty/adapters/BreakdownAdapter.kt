/*
 * Shows one row per OrderBreakdown, putting its title and points into the two text views of an
 * inflated item layout. Rows are read straight from the breakdowns list at each bind, so that
 * list's size and order decide what is shown.
 */
package app.loyalty.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GuidelineTextBinding2
import com.app.dravano.loyalty.model.OrderBreakdown

class BreakdownAdapter(val breakdowns: List<OrderBreakdown>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = breakdowns.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BreakdownAdapter.BreakdownViewHolder).apply {
            val breakdown = breakdowns[position]
            binding.apply {
                valueText.text = breakdown.title
                titleText.text = breakdown.points
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout is inflated with attachToParent false because RecyclerView adds the item view
        // to its parent itself.
        return BreakdownViewHolder(
            GuidelineTextBinding2.inflate(
                inflater,
                parent, false
            )
        )
    }

    class BreakdownViewHolder(val binding: GuidelineTextBinding2) :
        RecyclerView.ViewHolder(binding.root)
}
