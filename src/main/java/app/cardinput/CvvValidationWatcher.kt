/*
 * After every edit, sets cvv_invalid on passwordInput unless the text has exactly the current
 * cardType's maxCvvLength and passes CardUtils.isValidCvv; otherwise it clears the error. The
 * submit button is then refreshed.
 */
package app.cardinput

import android.text.Editable
import android.text.TextWatcher
import com.app.dravano.R
import com.app.dravano.v2.ui.fragments.AddCardFragment
import com.checkout.android_sdk.Utils.CardUtils

class CvvValidationWatcher(val fragment: AddCardFragment) : TextWatcher {

	override fun afterTextChanged(s: Editable?) {
		val cvv = s.toString()
		fragment.binding.passwordInput.error = if (cvv.length != fragment.cardType.maxCvvLength || !CardUtils.isValidCvv(cvv, fragment.cardType)) fragment.getString(R.string.cvv_invalid) else null
		fragment.updateSubmitButton()
	}

	// Nothing to do here.
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
