/*
 * Lists SubBenefits in a RecyclerView with dual_text data-binding rows. ListAdapter diffs each
 * submitted list using BenefitDiffCallbackHolder's callback, getItem supplies the current entry,
 * and ItemBindingInflater creates each row.
 */
package dairy.benefit.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DualTextBinding
import com.app.dravano.R
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyProduct

class DairyBenefitAdapter :
    ListAdapter<DairyProduct.SubBenefits, DairyBenefitAdapter.BenefitViewHolder>(BenefitDiffCallbackHolder.diffCallback) {

    class BenefitViewHolder(val binding: DualTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val benefits = getItem(position)
        /**
         * The title goes into subtitleText and longDescription into titleText, and the layout
         * decides where each one appears.
         */
        holder.binding.subtitleText = benefits.title
        holder.binding.titleText = benefits.longDescription
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        return BenefitViewHolder(
            ItemBindingInflater.inflate(
                parent,
                "parent",
                R.layout.dual_text,
                parent,
                false
            )
        )
    }
}
