/*
 * Enables the create-account submit button only while the watched field holds text; the other two
 * callbacks do nothing.
 */
package app.otp.ui

import android.text.Editable
import android.text.TextWatcher
import com.app.dravano.onboarding.view.fragment.CreateAccountFragment

class CreateAccountTextWatcher(private val fragment: CreateAccountFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // A null Editable turns into the string "null" through toString, which counts as
        // non-empty.
        val empty = editable.toString().isEmpty()

        fragment.binding.submitButton.isEnabled = !empty
    }
}
