/*
 * Presents a bottom sheet where the user picks one reason from a parcelable list, shown as chips
 * in a single-selection chip group under a title and above a submit button. newInstance stores the
 * reasons, the title and the button text in the arguments. onViewCreated reads them back and
 * builds one chip per reason. Each chip reports check changes to a ChipSelectionListener holding
 * this dialog and its reason. updateSubmitButton enables the button only while selectedReason
 * matches an entry of the argument list.
 */
package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.checkout.ui.ChipSelectionListener
import app.dairy.nutrition.ViewClickHandler
import app.dialog2.ResultCallback
import app.loyalty.rewards.ClickDispatcher
import app.ui.PresenterBottomSheetFragment
import com.app.dravano.R
import com.app.dravano.lanberix.data.model.Reasons
import com.google.android.material.chip.Chip
import helpers.FragmentHelper
import app.databinding.ChipGroupBinding

class ReasonSelectionDialog : PresenterBottomSheetFragment<ResultCallback>() {

    companion object {

        const val requestCode = 0

        /**
         * Factory method to create an instance with the reasons to choose from, a title and
         * a button title
         */
        @JvmStatic
        fun newInstance(
            reasons: ArrayList<Reasons>,
            title: String,
            returnButtonText: String
        ): ReasonSelectionDialog {
            val fragment = ReasonSelectionDialog()
            val args = Bundle()
            // putParcelableArrayList needs an ArrayList, which is why reasons is not a plain
            // List.
            args.putParcelableArrayList("ARG_REASONS", reasons)
            args.putString("TITLE", title)
            args.putString("BUTTON_TITLE", returnButtonText)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts null; updateSubmitButton enables the button only once this equals an entry in the
     * ARG_REASONS list.
     */
    var selectedReason: Reasons? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override val layoutRes: Int
        get() = R.layout.chip_group

    lateinit var binding: ChipGroupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentHelper.setUp(this)
        binding = ChipGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageView.text = arguments?.getString("TITLE")
        binding.button.text = arguments?.getString("BUTTON_TITLE")

        // With single selection, checking one chip unchecks the previous one, so at most one
        // reason stays checked.
        binding.chipGroup.isSingleSelection = true

        arguments?.getParcelableArrayList<Reasons>("ARG_REASONS")?.forEach { reason ->
            val reasonTitle = reason.reason
            // The chip is inflated with the chip group for layout params but attachToRoot false,
            // so the addView call below attaches it exactly once.
            val chip = layoutInflater.inflate(R.layout.layout_chip, binding.chipGroup, false) as Chip
            chip.text = reasonTitle
            chip.isCloseIconVisible = false
            // The tag carries the same reason text shown on the chip.
            chip.tag = reasonTitle
            binding.chipGroup.addView(chip)
            // The listener receives the whole Reasons object, not just its title, along with this
            // dialog.
            chip.setOnCheckedChangeListener(ChipSelectionListener(this, reason)
            )
        }

        binding.apply {
            inputField.setOnClickListener(BindingUtils.clickListener)
            iconView.setOnClickListener(ViewClickHandler(this@ReasonSelectionDialog))
            // The submit button's clicks go to a ClickDispatcher holding this dialog, while the
            // icon uses a ViewClickHandler.
            button.setOnClickListener(ClickDispatcher(this@ReasonSelectionDialog))
        }
    }

    fun updateSubmitButton() {
        // contains relies on Reasons equality. If arguments or the list are missing, the safe call
        // yields null, and == true turns that into false, disabling the button.
        binding.button.isEnabled =
            arguments?.getParcelableArrayList<Reasons>("ARG_REASONS")
                ?.contains(selectedReason) == true
    }

}
