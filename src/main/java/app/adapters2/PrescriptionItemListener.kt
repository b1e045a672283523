package app.adapters2

import com.app.dravano.v2.models.Prescription

/**
 * Clicks on a prescription row of [PrescriptionAdapter]. The row's listeners
 * ([PrescriptionClickListener]) call onRemoveClick, onNameClick and onItemClick; those lead to the
 * screen's delete confirmation, view and select actions.
 */
interface PrescriptionItemListener {

    fun onItemView(position: Int, item: Prescription)

    fun onItemSelected(position: Int, item: Prescription)

    fun showDeleteConfirmation(position: Int, item: Prescription)

    fun onRemoveClick(position: Int, item: Prescription) = showDeleteConfirmation(position, item)

    fun onNameClick(position: Int, item: Prescription) = onItemView(position, item)

    fun onItemClick(position: Int, item: Prescription) = onItemSelected(position, item)
}
