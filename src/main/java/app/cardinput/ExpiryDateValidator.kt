/*
 * When nameInput loses focus, it must hold five characters. The first two go to
 * CardUtils.isValidDate as the month and the last two, prefixed with "20", as the year. Any
 * failure sets card_expiry_invalid.
 */
package app.cardinput

import com.app.dravano.R
import com.app.dravano.v2.ui.fragments.AddCardFragment
import com.checkout.android_sdk.Utils.CardUtils

class ExpiryDateValidator(val fragment: AddCardFragment) : (Boolean) -> Unit {

	override fun invoke(hasFocus: Boolean) {
		if (!hasFocus) {
			val date = fragment.binding.nameInput.text

			if (date == null || date.length != 5 || !CardUtils.isValidDate(date.take(2), "20${date.takeLast(2)}"))
				fragment.binding.nameInput.error = fragment.getString(R.string.card_expiry_invalid)
		}
	}

}
