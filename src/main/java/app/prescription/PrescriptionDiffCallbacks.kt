/*
 * Diff rules for the prescription list: two items count as the same row when their ids match, and
 * they need no redraw when they are equal.
 */
package app.prescription

import androidx.recyclerview.widget.DiffUtil
import com.app.dravano.v2.models.Prescription

object PrescriptionDiffCallbacks {

    val diffCallback = object : DiffUtil.ItemCallback<Prescription>() {
        override fun areItemsTheSame(oldItem: Prescription, newItem: Prescription): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Prescription, newItem: Prescription): Boolean {
            // Uses the model's equals, so which fields count depends on how Prescription defines
            // equality.
            return oldItem == newItem
        }
    }
}
