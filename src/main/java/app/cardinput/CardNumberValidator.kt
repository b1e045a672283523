/*
 * When emailInput loses focus, its text without whitespace goes to CardUtils.isValidCard. A
 * failure sets card_invalid; a pass leaves any earlier error in place.
 */
package app.cardinput

import app.dravano.extensions.removeWhitespace
import com.app.dravano.R
import com.app.dravano.v2.ui.fragments.AddCardFragment
import com.checkout.android_sdk.Utils.CardUtils

class CardNumberValidator(val fragment: AddCardFragment) : (Boolean) -> Unit {

	override fun invoke(hasFocus: Boolean) {
		if (!hasFocus)
			if (!CardUtils.isValidCard(fragment.binding.emailInput.text?.removeWhitespace()))
				fragment.binding.emailInput.error = fragment.getString(R.string.card_invalid)
	}

}
