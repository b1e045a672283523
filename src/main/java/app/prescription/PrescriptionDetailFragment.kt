/*
 * Shows one prescription, the view model's draft, with its photo and name. The user can edit or
 * delete it through a child bottom sheet. The fragment shares the activity-scoped
 * PrescriptionViewModel with the sheet, so both read the draft from the same instance. Edits come
 * back through PrescriptionEditListener: the fragment updates its name, instructions and title,
 * and saves remotely only for uploaded items. Deletion goes through a confirmation dialog first. A
 * true value from uploadButtonText makes NavigateBackObserver post NAVIGATE_BACK.
 */
package app.prescription

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.address.picker.ClickHandler
import app.bottomsheet.options.AlertDialogFragment
import app.databinding.ButtonImageBinding
import app.dialog2.ResultCallback
import app.ui.BaseDialogFragment
import app.ui.BaseFragment
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.v2.models.Prescription
import com.bumptech.glide.Glide
import app.viewmodel.ViewModelProviderHelper
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform

class PrescriptionDetailFragment: BaseFragment(),
    PrescriptionEditSheet.PrescriptionEditListener {

    private lateinit var binding: ButtonImageBinding

    /**
     * Scoped to the host activity, so the edit sheet and sibling fragments get the same instance.
     * Reading it before the fragment is attached throws IllegalStateException.
     */
    val viewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            activity,
            PrescriptionViewModel::class.java
        )
    }

    /**
     * A fresh placeholder until onViewCreated replaces it with the view model's draft.
     */
    private var prescription = Prescription()

    /**
     * Null when the host does not implement PrescriptionView; onResume then notifies nothing.
     */
    private val activityListener by lazy { context as? PrescriptionView }
    /**
     * False when there are no arguments or the key is absent. When true, the edit sheet opens as
     * soon as the view is created.
     */
    private val showEditDialog by lazy { arguments?.getBoolean("ARG_NAVIGATE_TO_EDIT_DIALOG") ?: false }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonImageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activityListener?.onResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.screenInfo.observe(this, viewModel.fetchStatus)

        prescription = viewModel.draftPrescription
        // Glide shows the placeholder color while loading and on failure, and rounds the corners
        // by 30 pixels.
        Glide.with(binding.iconImage.context).load(prescription.photoPath)
            .placeholder(R.color.image_placeholder)
            .error(R.color.image_placeholder)
            .transform(RoundedCornersTransform(30))
            .into(binding.iconImage)

        binding.titleText.text = prescription.name
        binding.actionButton.apply {
            setOnClickListener(ClickHandler(this@PrescriptionDetailFragment))
        }

        // The tag lookup stops a second sheet from opening when one is already in the child
        // fragment manager, such as one restored after recreation.
        if (showEditDialog &&
            childFragmentManager.findFragmentByTag("TAG_EDIT_PRESCRIPTION_BOTTOM_SHEET") == null) {
            PrescriptionEditSheet().show(childFragmentManager, "TAG_EDIT_PRESCRIPTION_BOTTOM_SHEET")
        }

        // Add observers
        viewModel.uploadButtonText.observe(viewLifecycleOwner, EventObserver(
            NavigateBackObserver(this)))
    }
    /**
     * The remote update runs only for uploaded items and uses this fragment's prescription id. The
     * local name, instructions and title change either way, and the sheet is dismissed last.
     */
    override fun onPrescriptionEdited(bottomSheet: PrescriptionEditSheet, item: Prescription) {
        if (item.isUploaded) {
            viewModel.updatePrescriptionOnRemote(prescription.id,
                item.instructions, prescriptionName = item.name)
        }
        prescription.name = item.name
        prescription.instructions = item.instructions
        binding.titleText.text = prescription.name
        bottomSheet.dismiss()
    }

    /**
     * Builds a cancelable confirmation dialog with no close button; its texts are passed through
     * argument keys.
     */
    override fun onDeleteRequested(bottomSheet: PrescriptionEditSheet) {
        val message = getString(R.string.are_you_sure_to_delete_prescription)
        val positiveButton = getString(R.string.yes_delete)
        val negativeButton = getString(R.string.cancel)
        val dialog = AlertDialogFragment()
        dialog.arguments = Bundle().apply {
            putString("ARG_TITLE", null)
            putString("ARG_MESSAGE", message)
            putString("ARG_POSITIVE_BUTTON", positiveButton)
            putString("ARG_NEGATIVE_BUTTON", negativeButton)
            putString("ARG_NEUTRAL_BUTTON", null)
            putBoolean("ARG_CANCELABLE", true)
            putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
        }
        // Only the positive button acts: it closes the edit sheet and deletes by this fragment's
        // prescription id. Any other button or a cancel changes nothing.
        BaseDialogFragment.showForResult(dialog, childFragmentManager,
            object : ResultCallback {
                override fun onResult(which: Int, result: Array<Any>) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        bottomSheet.dismiss()
                        viewModel.deletePrescription(prescription.id)
                    }
                }
            })
    }
}
