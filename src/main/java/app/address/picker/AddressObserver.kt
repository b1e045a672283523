package app.address.picker

import androidx.lifecycle.Observer
import com.app.dravano.v2.ui.address.AddAddressDetailFragment

/**
 * Observes the address text of the view model on the address form and puts a new, non-null value
 * into the street field, cursor at its start, as the form does for the selected address.
 */
class AddressObserver(private val fragment: AddAddressDetailFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        value ?: return
        fragment.binding.ciStreetAddress.setText(value)
        fragment.binding.ciStreetAddress.setSelection(0)
    }
}
