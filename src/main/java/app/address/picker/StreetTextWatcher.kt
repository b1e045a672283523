package app.address.picker

import android.text.Editable
import android.text.TextWatcher
import com.app.dravano.v2.ui.address.AddAddressDetailFragment

/**
 * Watches the street field of the address form: save is enabled only while it holds non-blank
 * text.
 */
class StreetTextWatcher(private val fragment: AddAddressDetailFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.streetFilled = !s.isNullOrBlank()
    }
}
