package cardinput

import android.text.Editable
import android.text.TextWatcher
import com.app.dravano.v2.ui.fragments.AddCardFragment

/**
 * Rechecks the add-card submit button whenever the name on the card changes, since it is enabled
 * only with a non-empty name.
 */
class NameOnCardWatcher(private val fragment: AddCardFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        fragment.updateSubmitButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
