/*
 * Enables the phone fragment's button only when the text without whitespace has the expected
 * length. That is 11 characters if it starts with "0" and 10 otherwise, so a 10-digit number with
 * a leading zero stays disabled.
 */
package app.cardinput

import android.text.Editable
import android.text.TextWatcher
import app.dravano.extensions.removeWhitespace

class PhoneNumberEnableWatcher(val phoneFragment: PhoneEntryFragment) : TextWatcher {

	override fun afterTextChanged(s: Editable?) {
		val text = s.toString().removeWhitespace()
		phoneFragment.binding.button.isEnabled = when {
			text.startsWith("0") -> text.length == 11
			else -> text.length == 10
		}
	}

	// Nothing to do here.
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
