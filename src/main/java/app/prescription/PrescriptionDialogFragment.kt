/*
 * Shows a bottom sheet with two buttons from R.layout.bottom_sheet_upload_prescription, each wired
 * to its own click listener that receives this fragment. The dialog gets its show listener in
 * onCreateDialog, the binding is inflated in onCreateView and the buttons are wired in
 * onViewCreated, so the binding exists before it is used.
 */
package app.prescription

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.app.dravano.R
import app.address.picker.ClickHandler
import app.cardinput.ClickDispatcher
import app.databinding.RadioButtonsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PrescriptionDialogFragment : BottomSheetDialogFragment() {
    interface ActionListener {
        fun onItemAction(view: PrescriptionDialogFragment, item: String)
    }

    private lateinit var mBinding: RadioButtonsBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is attached before the dialog is returned, so it is in place for the first
        // show.
        dialog.setOnShowListener(BottomSheetShowListener(dialog, 1))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached; the returned root becomes the sheet's content.
        mBinding = DataBindingUtil.inflate<RadioButtonsBinding>(layoutInflater, R.layout.bottom_sheet_upload_prescription, null, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.firstButton.setOnClickListener(ClickHandler(this))
        mBinding.secondButton.setOnClickListener(ClickDispatcher(this))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second show while this fragment is already added returns without starting another
        // transaction.
        if (isAdded) return
        super.show(manager, tag)
    }

    /**
     * Resolved on first access and cached. It stays null when there is no parent fragment, or the
     * parent does not implement ActionListener.
     */
    val host: ActionListener? by lazy {
        parentFragment as? ActionListener
    }

    companion object
}
