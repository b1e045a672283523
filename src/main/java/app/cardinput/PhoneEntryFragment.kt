package app.cardinput

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.address.picker.ClickHandler
import app.dialog2.ResultCallback
import app.gift.listing.FocusChangeListener
import app.ui.PresenterBottomSheetFragment
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import app.databinding.ButtonCardBinding2

class PhoneEntryFragment(val type: Int) : PresenterBottomSheetFragment<ResultCallback>() {
    companion object {

        const val INITIAL_INDEX = 0

        // Replaces the whole number and keeps the cursor where it was, unless it sat at the end of the old text.
        fun replaceNumber(fragment: PhoneEntryFragment, s: String, i: Int) {
            var index = i
            // Checked before clearing, because clearing drops the text length to zero.
            val isEnd = index == fragment.binding.etMobileNumber.text.toString().length
            fragment.phoneEditable.clear();
            fragment.phoneEditable.insert(INITIAL_INDEX, s);

            // A cursor left at the end of the old text moves to the end of the new text. Otherwise
            // it keeps its numeric position, capped at the length of s.
            fragment.binding.etMobileNumber.setSelection(
                if (isEnd) {
                    s.length
                } else minOf(index, s.length)
            )
        }
    }
    lateinit var binding: ButtonCardBinding2
    val regionCode = "PK"
    /**
     * Lazy because requireContext() throws until the fragment is attached.
     */
    val phoneUtil: PhoneNumberUtil by lazy { PhoneNumberUtil.createInstance(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialogs);
        isCancelable = true;
    }

    override val layoutRes: Int
        get() = R.layout.bottom_sheet_alternative_number

    /**
     * Keeps the sheet fully expanded and not draggable, so it cannot be swiped away.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding = ButtonCardBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconView.setOnClickListener(ClickDispatcher(this))
        binding.etMobileNumber.setOnFocusChangeListener(FocusChangeListener(this))
        // TextView calls watchers in the order they were added, so the format watcher runs before
        // the enable watcher.
        binding.etMobileNumber.addTextChangedListener(PhoneNumberFormatWatcher(this))
        binding.etMobileNumber.addTextChangedListener(PhoneNumberEnableWatcher(this))
        // Prefilling is skipped when the argument is one of the labels the delivery card's number
        // row shows in place of a number. Any other value, null included, goes to phoneUtil.parse
        // with regionCode.
        if (arguments?.getString("PHONE_NUMBER") != getString(R.string.add_contact_number)) {
            if (arguments?.getString("PHONE_NUMBER") != getString(R.string.phone_number_missing)) {
                try {
                val phoneNumber =
                        phoneUtil.parse(arguments?.getString("PHONE_NUMBER"), regionCode)
                binding.etMobileNumber.setText(phoneNumber.nationalNumber.toString())
                // Puts the cursor after the prefilled number.
                binding.etMobileNumber.setSelection(binding.etMobileNumber.text.toString().length)
                } catch (e: NumberParseException) {
                }
            }
        }

        binding.button.setOnClickListener(ClickHandler(this))
    }

    /**
     * Edits to this Editable change the field's text directly.
     */
    val phoneEditable: Editable
        get() = binding.etMobileNumber.editableText
}
