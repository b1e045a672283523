/*
 * Supplies the shared DiffUtil callback that DairyBenefitAdapter uses to compare lists of
 * SubBenefits.
 */
package dairy.benefit.ui

import androidx.recyclerview.widget.DiffUtil
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyProduct

object BenefitDiffCallbackHolder {
    val diffCallback = object : DiffUtil.ItemCallback<DairyProduct.SubBenefits>() {
        override fun areItemsTheSame(
            oldItem: DairyProduct.SubBenefits,
            newItem: DairyProduct.SubBenefits
        ): Boolean {
            // Both checks use equals, so two items that differ are treated as separate items and
            // never as one item with changed content, and a diff shows a removal plus an
            // insertion.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: DairyProduct.SubBenefits,
            newItem: DairyProduct.SubBenefits
        ): Boolean {
            return oldItem == newItem
        }
    }
}
