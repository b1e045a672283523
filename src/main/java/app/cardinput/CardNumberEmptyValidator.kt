package app.cardinput

import com.app.dravano.v2.ui.fragments.AddCardFragment

class CardNumberEmptyValidator(val fragment: AddCardFragment) : (Boolean) -> Unit {

	override fun invoke(hasFocus: Boolean) {
		// Only on focus loss; a non-empty emailInput triggers validateCvv.
		if (!hasFocus) {
			if (fragment.binding.emailInput.text.isNullOrEmpty())
			// If the card number is empty (and we have lost focus)
			// then there is no need to show a validation message (yet)
				fragment.binding.passwordInput.error = null
			else
				fragment.validateCvv()
		}
	}

}
