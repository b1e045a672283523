/*
 * Shows a bottom sheet for choosing or typing a delivery instruction, seeded from
 * DeliveryInstructionsDialogData in the fragment arguments. Each suggested instruction becomes a
 * single-selection chip whose ChipSelectionListener writes its text into the instruction field,
 * while typed edits go through textWatcher; both paths refresh the apply button through
 * updateDoneButtonState. The binding is created in onCreateView and must exist before
 * onViewCreated or any chip listener runs. Callers supply onSaveListener and onDismissListener,
 * and the dismiss callback runs before the base class handles the dismissal.
 */
package app.checkout.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dialog2.ResultCallback
import app.databinding.ChipFilterBinding6
import app.ui.PresenterBottomSheetFragment
import app.dravano.clickhandler.ClickDispatcher
import app.callback.ClickActionListener
import app.view.ViewGroupChildren
import com.app.dravano.checkout.presentation.model.DeliveryInstructionsDialogData
import com.google.android.material.chip.Chip

class DismissibleSheet : PresenterBottomSheetFragment<ResultCallback>() {
    var onSaveListener: ((DeliveryInstructionsDialogData) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null
    lateinit var binding: ChipFilterBinding6
    /**
     * Read and set by ChipSelectionListener: while true, unchecking a chip clears the instruction
     * field.
     */
    var hasInstructionText = true
    val textWatcher: TextWatcher by lazy { ClearSelectionTextWatcher(this) }
    /**
     * Read once from the arguments under DELIVERY_INSTRUCTIONS; it is null when there are no
     * arguments or no such entry, and then no chips are built.
     */
    val instructionsData: DeliveryInstructionsDialogData? by lazy {
        arguments?.getParcelable("DELIVERY_INSTRUCTIONS")
    }

    /**
     * The dialog data in use; cleared when the instructions are saved.
     */
    var currentData: DeliveryInstructionsDialogData? = null

    companion object {
        const val initialValue = 0
    }

    override val layoutRes: Int get() = 2131558547

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132017455)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChipFilterBinding6.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.deliveryInstructionsCG.isSingleSelection = true
        instructionsData?.let {
            it.instructions?.forEach { instruction ->
                val chip = layoutInflater.inflate(
                    2131558546, binding.deliveryInstructionsCG, false
                ) as Chip
                chip.apply {
                    text = instruction
                    isCloseIconVisible = false
                    tag = instruction
                    // The checked state is set before the listener is attached, so restoring the
                    // saved selection does not run ChipSelectionListener.
                    isChecked = instructionsData?.selectedInstruction == instruction
                }
                binding.deliveryInstructionsCG.addView(chip)
                chip.setOnCheckedChangeListener(ChipSelectionListener(this, instruction))
            }
        }
        instructionsData?.selectedInstruction?.let { binding.etInstruction.setText(it) }
        instructionsData?.let { binding.checkBox.isChecked = it.isSaveForNext }
        binding.clearIcon.setOnClickListener(ClickActionListener(this))
        binding.applyButton.setOnClickListener(ClickDispatcher(this))
        binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(this))
        // The saved text is set before the watcher is attached, so that initial text is not passed
        // to textWatcher.
        binding.etInstruction.addTextChangedListener(textWatcher)
        // Without a saved instruction, preselect the first suggestion.
        if (instructionsData?.selectedInstruction.isNullOrBlank() && binding.deliveryInstructionsCG.childCount > 0) {
            // This check comes after the chip listeners are attached, so it runs
            // ChipSelectionListener, which writes the chip's text into the field and updates the
            // apply button.
            val firstChip = ViewGroupChildren.of(binding.deliveryInstructionsCG).firstOrNull() as? Chip
            firstChip?.isChecked = true
        }
    }

    // Enabled only when something changed and the instruction is not blank.
    fun updateDoneButtonState() {
        // Example: saved text "Ring the bell" with saving off; ticking the checkbox with unchanged
        // text enables apply, while text of only spaces disables it whatever changed. With no
        // instructionsData the null saved flag never equals the checkbox state, so apply is
        // enabled whenever the text is not blank.
        val enabled =
            ((instructionsData?.isSaveForNext != binding.checkBox.isChecked ||
                instructionsData?.selectedInstruction != binding.etInstruction.text.toString()) &&
                binding.etInstruction.text.toString().trim().isNotEmpty())
        binding.applyButton.isEnabled = enabled
    }

}
