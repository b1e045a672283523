package app.prescription

import android.view.View
import com.app.dravano.v2.models.Prescription

/** What a prescription row reports to its list screen: a tap to edit, and a selection toggle. */
interface PrescriptionListCallbacks {
    fun onItemEdit(view: View, item: Prescription, position: Int)
    fun onItemSelectionChanged(view: View, item: Prescription, position: Int)
}
