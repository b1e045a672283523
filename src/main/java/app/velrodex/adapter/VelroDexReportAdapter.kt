/*
 * Shows a list of reports, each inflated into ReportViewHolder from one data-binding layout.
 * Binding a row sets the report and an enabled flag, wires the back button to a ViewClickHandler
 * for that report, and copies the header title and disclaimer text. It also fills the header's
 * list with a nested VelroDexAttributeAdapter using FragmentSearchResultsBinding rows, which nests
 * TextStackBinding rows for sub-attributes.
 */
package app.velrodex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.velrodex.adapter.VelroDexReportDiffCallback.ITEM_CALLBACK
import com.app.dravano.milkVertical.data.model.remote.velroDexReports.response.VelroDexReport
import app.databinding.FragmentSearchResultsBinding
import app.databinding.NutrientReportBinding2
import app.dairy.nutrition.ViewClickHandler

class VelroDexReportAdapter : ListAdapter<VelroDexReport, VelroDexReportAdapter.ReportViewHolder>(ITEM_CALLBACK) {
    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        val item = getItem(position)
        val lastItem = position >= itemCount - 1
        holder.binding.setNutrientReport(item)
        // The enabled flag is true only for the last position.
        holder.binding.setEnabled(lastItem)
        holder.binding.executePendingBindings()
        holder.binding.backButton.setOnClickListener(ViewClickHandler(item))
        // Without a header, the title text is not touched.
        item.reportHeader?.let {
            holder.binding.headerBinding.titleText.text = it.title
        }
        item.velroDexAttribute.let { attributes ->
            val recyclerView = holder.binding.headerBinding.listView
            // A new attribute adapter and layout manager replace the previous ones on each bind.
            val adapter = VelroDexAttributeAdapter<FragmentSearchResultsBinding>(2131559236)
            adapter.submitList(attributes)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).also { it.orientation = RecyclerView.VERTICAL }
            recyclerView.adapter = adapter
        }
        // If disclaimer or its get() result is null, the subtitle is set to an empty string.
        holder.binding.headerBinding.subtitleText.text = item.disclaimer?.get() ?: ""
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        return ReportViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131559037, parent, false))
    }
    class ReportViewHolder(val binding: NutrientReportBinding2) : RecyclerView.ViewHolder(binding.root)
}
