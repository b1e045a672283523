/*
 * Builds a card-entry form that checks the name, card number, expiry and CVV as the user types or
 * moves focus, and enables the submit button only when all four pass. onViewCreated attaches
 * watcher, filter and validator objects, each given this fragment so it can reach public members
 * such as updateCardType, validateCvv and updateSubmitButton. The detected cardType is the state
 * they share: updateCardType sets it from the card number and resizes the CVV and card-number
 * length limits, and the CVV checks read it. The activity-scoped CardsViewModel supplies the
 * loading state, response events and token error messages that the form observes.
 */
package com.app.dravano.v2.ui.fragments

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import app.cardinput.CardNumberEmptyValidator
import app.cardinput.CardNumberFormatWatcher
import app.cardinput.CardNumberValidator
import app.cardinput.CvvValidationWatcher
import app.cardinput.DispatchingObserver
import app.cardinput.ExpiryDateFormatWatcher
import app.cardinput.ExpiryDateInputFilter
import app.cardinput.ExpiryDateValidator
import app.cardinput.ExpiryEmptyValidator
import cardinput.NameOnCardWatcher
import app.cardinput.ResponseDialogLambda
import app.cards.jobs.CardsViewModel
import com.checkout.android_sdk.Utils.CardUtils
import app.databinding.CustomInputFormBinding
import app.dravano.extensions.removeWhitespace
import app.address.picker.ClickHandler
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

class AddCardFragment : BaseFragment() {

    lateinit var binding: CustomInputFormBinding

    var needsRevalidation = false

    /**
     * Reads binding, so it must first be touched after onCreateView has run; lazy then keeps the
     * Editable from that first access.
     */
    val cardNumberEditable by lazy {
        binding.emailInput.inputField.editableText
    }

    val monthYearEditable by lazy {
        binding.nameInput.inputField.editableText
    }

    // Shared with the hosting activity
    val viewModel: CardsViewModel by lazy {
        // Throws IllegalStateException if first read while the fragment is detached, for example
        // from a callback that arrives after it has left its activity.
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), fragmentActivity, CardsViewModel::class.java)
    }

    val specialChars = "N~#^|/$%&*!@.*()_-+=, "

    /**
     * Starts as DEFAULT and is replaced on each updateCardType call; the CVV length checks in
     * updateSubmitButton and validateCvv read it.
     */
    var cardType: CardUtils.Cards = CardUtils.Cards.DEFAULT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CustomInputFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs with an empty number first, so the default icon and the default CVV and card-number
        // length limits are in place, and the CVV error is cleared, before any input.
        updateCardType("")

        binding.screenInfo.observe(
            viewLifecycleOwner,
            viewModel.loadingState
        )


        binding.mobileNumberInput.inputField.addTextChangedListener(NameOnCardWatcher(this))

        binding.mobileNumberInput.apply {
            isFocusedState = true
            inputField.requestFocus()
        }

        binding.submitButton.setOnClickListener(ClickHandler(this))
        binding.emailInput.setFocusChangeListener(CardNumberValidator(this))
        binding.emailInput.inputField.addTextChangedListener(CardNumberFormatWatcher(this))
        binding.nameInput.setFocusChangeListener(ExpiryEmptyValidator(this))
        // Assigning filters replaces the whole array, so this filter is the only one on the expiry
        // field.
        binding.nameInput.inputField.filters = arrayOf<InputFilter>(ExpiryDateInputFilter(this))
        binding.nameInput.inputField.addTextChangedListener(ExpiryDateFormatWatcher(this))
        binding.nameInput.setFocusChangeListener(ExpiryDateValidator(this))
        binding.passwordInput.inputField.addTextChangedListener(CvvValidationWatcher(this))
        binding.passwordInput.setFocusChangeListener(CardNumberEmptyValidator(this))

        viewModel.responseEvent.observe(viewLifecycleOwner, EventObserver(ResponseDialogLambda(this)))
        viewModel.tokenErrorMessage.observe(viewLifecycleOwner, DispatchingObserver(this))
    }


    fun updateSubmitButton() {
        // A null CVV text makes the last comparison false, so the button stays disabled until the
        // CVV length exactly equals cardType.maxCvvLength.
        val isEnabled = !binding.mobileNumberInput.text.isNullOrEmpty()
                && CardUtils.isValidCard(binding.emailInput.text?.removeWhitespace())
                && isExpiryValid()
                && binding.passwordInput.text?.length == cardType.maxCvvLength

        binding.submitButton.isEnabled = isEnabled
    }


    fun isExpiryValid(): Boolean {
        return try {
            // A template turns a null text into the four-character string null, which fails the
            // five-character check below.
            val monthYearRawText = "${binding.nameInput.text}"
            if (monthYearRawText.length >= 5) {
                // Takes the first two characters as the month and the last two, with 20 prefixed,
                // as the year, so 08/27 gives month 08 and year 2027.
                CardUtils.isValidDate(
                    "${monthYearRawText.take(2)}",
                    "20${monthYearRawText.takeLast(2)}"
                )
            } else {
                false
            }
        } catch (exception: Exception) {
            false
        }
    }

    fun validateCvv() {
        val cvv = binding.passwordInput.text
        // An empty CVV leaves any existing error as it is, so the user is not flagged before
        // typing.
        if (cvv.isNullOrEmpty()) return

        // Length is checked against the current type first, so a CVV that was valid becomes
        // flagged when the number switches to a type with a different CVV length.
        if (cvv.length != cardType.maxCvvLength || !CardUtils.isValidCvv(cvv, cardType)) {
            binding.passwordInput.error = getString(2131951954)
        } else {
            binding.passwordInput.error = null
        }
    }

    fun updateCardType(cardNumberRawText: String) {

        this.cardType = CardUtils.getType(cardNumberRawText)
        binding.emailInput.setDrawableEndResource(if (cardType == CardUtils.Cards.DEFAULT) 2131231321 else cardType.resourceId)

        // Update cvv's maxlength
        val cvvInputField = binding.passwordInput.inputField
        // The LengthFilter stops further typing past the new cap but does not trim text that is
        // already longer, which is why the CVV is rechecked at the end.
        cvvInputField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(cardType.maxCvvLength))

        // Update card number's maxlength
        val cardNumberInputField = binding.emailInput.inputField
        cardNumberInputField.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                when (cardType) {
                    CardUtils.Cards.DINERSCLUB -> 16
                    CardUtils.Cards.AMEX -> 17
                    else -> 19
                }
            )
        )

        // With no number the CVV error is cleared; otherwise the CVV is rechecked, because its
        // required length may have changed with the type.
        if (cardNumberRawText.isEmpty())
            binding.passwordInput.error = null
        else
            validateCvv()
    }
}
