/*
 * A bottom sheet form for renaming a prescription and changing its instructions, or asking to
 * delete it. It reads the draft prescription from the activity-scoped PrescriptionViewModel and
 * fills the inputs with it. On submit it writes the values onto that prescription and hands it to
 * the parent fragment through PrescriptionEditListener. The parent decides what to save and when
 * to dismiss the sheet.
 */
package app.prescription

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.FormInputBinding3
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.v2.models.Prescription
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Locale
import app.viewmodel.ViewModelProviderHelper

class PrescriptionEditSheet : BottomSheetDialogFragment() {

    lateinit var binding : FormInputBinding3

    private val viewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            activity,
            PrescriptionViewModel::class.java
        )
    }

    /**
     * A placeholder until onViewCreated replaces it with the view model's draft.
     */
    var prescription = Prescription()

    /**
     * Null unless the parent fragment implements PrescriptionEditListener; both callbacks are then
     * dropped.
     */
    val parentListener by lazy { parentFragment as? PrescriptionEditListener }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener is set on the freshly created dialog, before it is first shown, so it
        // runs on the first show.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener(BottomSheetShowListener(dialog, 0))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FormInputBinding3.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prescription = viewModel.draftPrescription
        // The error text view is used here to show the upload date. English month names are used
        // whatever the device locale is.
        binding.errorText.text = getString(
            R.string.label_uploaded_on,
            SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(prescription.createdTimeCalendar.time)
        )

        binding.emailInput.setText(prescription.name)
        binding.passwordInput.setText(prescription.instructions)

        binding.cancelButton.setOnClickListener { dismiss() }
        binding.submitButton.setOnClickListener {
            val name = "${binding.emailInput.text}"
            val instructions = "${binding.passwordInput.text}"

            // Only an empty name is rejected. A name of only spaces passes, and the instructions
            // may be empty.
            when {
                name.isEmpty() -> {
                    binding.emailInput.error = getString(R.string.please_enter_prescription_title)
                }
                else -> {
                    // The sheet stays open after submit; the parent's onPrescriptionEdited
                    // dismisses it.
                    prescription.name = name
                    prescription.instructions = instructions
                    parentListener?.onPrescriptionEdited(this, prescription)
                }
            }
        }

        binding.clearIcon.setOnClickListener {
            // Dismisses before notifying, so the parent's confirmation dialog opens while this
            // sheet is closing.
            dismiss()
            parentListener?.onDeleteRequested(this)
        }

        // Enable submit button only if prescription is uploaded
        binding.submitButton.isEnabled = prescription.isUploaded
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns early when this instance is already added, so the same fragment is never added
        // to a manager twice.
        if (isAdded) return
        super.show(manager, tag)
    }

    interface PrescriptionEditListener {
        fun onPrescriptionEdited(bottomSheet: PrescriptionEditSheet, item: Prescription)
        fun onDeleteRequested(bottomSheet: PrescriptionEditSheet)
    }
}
