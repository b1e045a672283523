/*
 * Rejects an edit to nameInput by returning empty text when the inserted text is found in
 * specialChars or the field already holds five characters. Returning null keeps the edit.
 */
package app.cardinput

import android.text.InputFilter
import android.text.Spanned
import com.app.dravano.v2.ui.fragments.AddCardFragment

class ExpiryDateInputFilter(val fragment: AddCardFragment) : InputFilter {

	override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
		if ((source != null && fragment.specialChars.contains("$source")) || (fragment.binding.nameInput.text?.length ?: 0) >= 5)
			return ""
		return null
	}

}
