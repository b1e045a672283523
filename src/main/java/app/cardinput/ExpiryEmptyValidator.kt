/*
 * When focus is lost, sets card_expiry_invalid on nameInput if fragment.isExpiryValid() returns
 * false; it never clears the error.
 */
package app.cardinput

import com.app.dravano.R
import com.app.dravano.v2.ui.fragments.AddCardFragment

class ExpiryEmptyValidator(val fragment: AddCardFragment) : (Boolean) -> Unit {

	override fun invoke(hasFocus: Boolean) {
		if (!hasFocus && !fragment.isExpiryValid())
			fragment.binding.nameInput.error = fragment.getString(R.string.card_expiry_invalid)
	}

}
