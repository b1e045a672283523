/*
 * Predicate that accepts a prescription only when isUploaded is true.
 */
package app.prescription

import com.app.dravano.v2.models.Prescription

object UploadedPrescriptionFilter : (Prescription) -> Boolean {
    override fun invoke(prescription: Prescription): Boolean {
        return prescription.isUploaded
    }
}
