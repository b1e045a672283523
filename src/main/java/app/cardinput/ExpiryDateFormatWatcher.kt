package app.cardinput

import android.text.Editable
import android.text.TextWatcher
import com.app.dravano.v2.ui.fragments.AddCardFragment

/**
 * Adds a "mask" (of sorts) to the month/year editable so that a forward slash
 * (i.e. `/`) is inserted automatically between the month and the year.
 */
class ExpiryDateFormatWatcher(val fragment: AddCardFragment) : TextWatcher {

	override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
		// On removal of a character...
		if (before == 1 && count != 1) {
			// We should remove the forward-slash (i.e. /)
			if (sequence.toString().length == 3) {
				// Deleting the year digit from "12/4" leaves "12/", which is rewritten as "12".
				fragment.monthYearEditable.clear()
				fragment.monthYearEditable.insert(0, sequence.toString().replace("/", ""))
			}
		}

		// On addition of a character...
		else if (count == 1) {
			val number = sequence.toString()

			// A single digit above 1 cannot start a valid month, so "5" becomes "05".
			if (number.length == 1) {
				// If there is only 1 character (i.e. month)
				if (number.toInt() > 1)
					// If this month is higher than 1 (i.e. 2, 3, 4, ...)
					// assume it means '02', instead.
					fragment.monthYearEditable.insert(0, "0")
			} else if (number.length == 2) {
				// "13" becomes "01/3", because a month starting with 1 stops at 12.
				if (number.last().toString().toInt() > 2 && number.first().toString().toInt() == 1) {
					// A month starting with 1 can't go past 12, so the
					// first digit is taken as the month and the second as the year.
					fragment.monthYearEditable.clear()

					fragment.monthYearEditable.insert(0, "0${number.first()}/${number.last()}")
				} else {
					// If exactly 2 characters are present (indicating MM)
					// then we can insert a forward slash at the end to
					// move to the year.
					fragment.monthYearEditable.insert(2, "/")
				}
			} else if (number.length > 2 && !number.contains("/")) {
				// Text longer than two characters without a slash, such as pasted "1225", becomes
				// "12/25".
				val month = number.substring(0, 2)
				val year = number.substring(2)

				if (year == "/")
					return

				fragment.monthYearEditable.clear()
				fragment.monthYearEditable.insert(0, "$month/$year")
			}
		}

		// Runs after every change, including deletions that needed no reformatting.
		fragment.updateSubmitButton()
	}

	// Nothing to do here.
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
	override fun afterTextChanged(s: Editable?) {}

}
