package app.cardinput

import android.text.Editable
import android.text.TextWatcher
import app.dravano.extensions.removeWhitespace

class PhoneNumberFormatWatcher(val phoneFragment: PhoneEntryFragment) : TextWatcher {

	override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
		val source = sequence.toString()
		val space = source.indexOf(' ')

		// The space follows the prefix, four characters with a leading 0 and three otherwise, as
		// in "0300 1234567".
		val idealSpacePosition = if (source.startsWith("0")) 4 else 3

		// Read before any rewrite and passed to replaceNumber.
		val cursor = phoneFragment.binding.etMobileNumber.selectionStart

		when {
			space >= 0 -> {
				// If a space exists somewhere...
				if (space != idealSpacePosition) {
					// If the space exists where we don't want it
					// then replace it with the correct format
					// for a mobile number.
					val potentialNumber = sequence.toString().removeWhitespace()

					if (potentialNumber.length > idealSpacePosition) {
						val mobileNumber = potentialNumber.take(idealSpacePosition)
						// At most seven digits follow the prefix, so "03001234567" becomes "0300
						// 1234567".
						val number = potentialNumber.drop(idealSpacePosition).take(7)

						PhoneEntryFragment.replaceNumber(phoneFragment, "$mobileNumber $number", cursor)
					} else {
						// If the mobile number is incomplete
						// then simply remove the space
						PhoneEntryFragment.replaceNumber(phoneFragment, potentialNumber, cursor)
					}
				} else {
					// If the space is already in the right place,
					// only trim the surrounding whitespace.
					//
					// The `before > 0` part is just to ensure that this
					// is only a deletion operation.
					if (before > 0)
						PhoneEntryFragment.replaceNumber(phoneFragment, source.trim(), cursor)
				}
			}

			// No space but longer than the prefix, so it is split into the prefix and up to seven
			// digits.
			source.length > idealSpacePosition -> {
				// If it's still too long
				// but doesn't have a space...
				//
				// Therefore, it's likely just been pasted...
				val potentialNumber = source.removeWhitespace().take(idealSpacePosition)
				val number = source.removeWhitespace().drop(idealSpacePosition).take(7)
				PhoneEntryFragment.replaceNumber(phoneFragment, "$potentialNumber $number", cursor)
			}
		}
	}

	// Nothing to do here.
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
	override fun afterTextChanged(s: Editable?) {}

}
