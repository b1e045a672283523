/*
 * Runs an area search on each text change. Non-empty text launches AddressSearchCollector in the
 * view model scope with the selected city's id, while empty text clears the result list.
 */
package app.address.picker

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.address.AddressSearchCollector
import kotlinx.coroutines.launch

internal class SearchTextWatcher(private val fragment: AreaSearchFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isNotEmpty()) {
            // If no city is selected, non-empty text starts no search and leaves the current
            // results as they are.
            fragment.viewModel.getSelectedCity()?.let {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    AddressSearchCollector(viewModel, it.id, s.toString())()
                }
            }
        } else {
            fragment.clearCityList()
        }
    }

}
