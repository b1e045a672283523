/*
 * Spaces the card number into groups as the user types, using the gap positions of the fragment's
 * card type. It also drops a trailing space when a deletion lands just past a group boundary.
 * Edits to cardNumberEditable fire onTextChanged again, so needsRevalidation is set around them
 * and the nested calls return at once. A change of more than one character, such as a paste,
 * clears the field.
 */
package app.cardinput

import android.text.Editable
import android.text.TextWatcher
import com.app.dravano.v2.ui.fragments.AddCardFragment
import com.checkout.android_sdk.Utils.CardUtils

class CardNumberFormatWatcher(val fragment: AddCardFragment) : TextWatcher {

	override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
		if (fragment.needsRevalidation) return
		else if (count > 1) {
			fragment.needsRevalidation = true
			fragment.cardNumberEditable.clear()
			fragment.needsRevalidation = false
		} else {
			val source = sequence.toString()

			fragment.updateCardType(source)
			fragment.updateSubmitButton()

			val spaces = source.filter { it == ' ' }.length
			val gaps = if (fragment.cardType == CardUtils.Cards.AMEX || fragment.cardType == CardUtils.Cards.DINERSCLUB) {
				// Use custom gap format for AMEX and DinersClub
				val customGaps = mutableListOf<Int>()

				// The offsets become cumulative and count the spaces already inserted: gaps [4, 6]
				// become [4, 11], since 4 + 6 + 1 = 11.
				fragment.cardType.gaps.forEachIndexed { index, size ->
					if (index == 0) customGaps.add(size)
					else customGaps.add(customGaps[index - 1] + size + index)
				}

				customGaps.toIntArray()
			} else {
				// If it's another card type
				// Use original gap format
				fragment.cardType.gaps
			}

			if (count == 1) {
				if (spaces in 0..(gaps.lastIndex))
					// The number of spaces already present picks the next boundary, so at length 4
					// with no spaces a space is appended.
					if (source.length == gaps[spaces])
						fragment.cardNumberEditable.insert(source.length, " ")
			} else if (before == 1) {
				if (spaces > 0 && spaces <= gaps.size) {
					val key = spaces - 1
					if (source.length == gaps[key] + 1) {
						fragment.needsRevalidation = true
						fragment.cardNumberEditable.clear()

						fragment.cardNumberEditable.insert(0, source.trim())
						fragment.needsRevalidation = false
					}
				}
			}
		}
	}

	// Nothing to do here.
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
	override fun afterTextChanged(s: Editable?) {}

}
