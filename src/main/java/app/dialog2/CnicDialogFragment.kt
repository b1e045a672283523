/*
 * Shows a bottom sheet for entering or confirming a CNIC, and reports the result to the parent
 * fragment if that parent implements CnicListener. onViewCreated attaches a formatting text
 * watcher and the two ButtonClickListener roles. It then fills in the user's saved CNIC, if there
 * is one, as a read-only value with an edit trigger. A submit sets dismissHandled, so onDismiss
 * reports only the closes that did not go through submit.
 */
package app.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.cardinput.ClickDispatcher
import cart.CartViewModel
import app.databinding.EditTextBinding as CnicBottomSheetBinding
import app.ui.BottomSheetHostFragment
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import com.app.dravano.R

class CnicDialogFragment : BottomSheetHostFragment<ResultCallback>() {

    /**
     * Stays false for any close other than submit, so those closes reach onCnicDismissed with the
     * text as it was typed.
     */
    var dismissHandled = false

    /**
     * When true, onViewCreated clicks the edit trigger right away; that listener is attached only
     * when a saved CNIC exists.
     */
    var autoEdit = false

    /**
     * Scoped to the host activity; it throws if read before the fragment is attached, and it is
     * first read in onViewCreated.
     */
    private val userViewModel: CartViewModel by lazy {
        activity?.let { ViewModelProviderHelper.get(ViewModelFactory.getInstance(), it, CartViewModel::class.java) }
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * Null when the parent fragment does not implement CnicListener; submits and dismissals then
     * go unreported.
     */
    val parentCallback: CnicListener? by lazy {
        parentFragment as? CnicListener
    }

    lateinit var binding: CnicBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.cnic_age_bottom_sheet, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissHandled.not()) {
            parentCallback?.onCnicDismissed(binding.inputField.text.toString(), true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are attached before the saved CNIC is set, so the watcher also formats
        // that value and sets the submit button's enabled state.
        binding.inputField.addTextChangedListener(CnicTextWatcher(this))
        binding.iconView.setOnClickListener(ClickDispatcher(this))
        binding.submitButton.setOnClickListener(ButtonClickListener(this, 1))
        val user = userViewModel.sessionRepository.getUser()
        val cnic = user?.cnic
        if (cnic.isNullOrEmpty().not()) {
            binding.inputField.setText(cnic)
            // Stays read-only until the edit click makes the field focusable again.
            binding.inputField.isFocusable = false
            binding.counterText.visibility = View.VISIBLE
            binding.counterText.setOnClickListener(ButtonClickListener(this, 0))
            binding.hintText.text = getString(R.string.cnic_hint)
            binding.submitButton.text = getString(R.string.submit_cnic)
            binding.titleText.text = getString(R.string.add_existing_cnic_to_address)
        } else binding.inputField.requestFocus()

        if (autoEdit) {
            binding.counterText.performClick()
        }
    }

    companion object {
        private const val NO_VALUE = 0
    }
}
