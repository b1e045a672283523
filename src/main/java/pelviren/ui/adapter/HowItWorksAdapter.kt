/*
 * Shows a fixed list of PelviRenHowItWork entries as image-and-label rows and passes a tapped
 * entry to onItemSelected. onCreateViewHolder inflates a ShapeImageTextBinding for each new
 * holder, and onBindViewHolder fills it from the entry at the given position. The adapter has no
 * method to replace the list.
 */
package pelviren.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShapeImageTextBinding
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.pelviren.data.model.common.PelviRenHowItWork

class HowItWorksAdapter(
    private val listHowItWorks: List<PelviRenHowItWork>,
    val onItemSelected: (item: PelviRenHowItWork) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class HowItWorksViewHolder(val binding: ShapeImageTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ShapeImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HowItWorksViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as HowItWorksViewHolder
        val item = listHowItWorks[position]

        // A null thumbnail shows the placeholder; loadImageDefaults also drops the row's earlier load.
        vh.binding.imageView.loadImageDefaults(item.thumbnail, 2131231437)
        vh.binding.labelText.text = item.title

        // A new listener is set on every bind, so a recycled row reports the entry it was last
        // bound to.
        vh.itemView.setOnClickListener { onItemSelected(item) }
    }

    override fun getItemCount(): Int = listHowItWorks.size
}
