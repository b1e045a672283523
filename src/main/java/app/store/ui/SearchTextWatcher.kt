/*
 * Drives the search screen from typed text. Each change hides the chip row, makes sure suggestions
 * are shown and pushes the query into the view model's query stream. For short queries it also
 * resets the screen state and requests the recent-search screen.
 */
package app.store.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.app.dravano.application.Constants
import com.app.dravano.v2.ui.store.StoreSearchFragment
import app.cart.EventUtils

class SearchTextWatcher(private val fragment: StoreSearchFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.mToolbarBinding.chipsContainer.visibility = View.GONE
        val query = s.toString()
        fragment.searchViewModel.run {
            // Posts only when the value is explicitly false; a value that was never set stays
            // untouched.
            if (suggestionsVisible.value == false) suggestionsVisible.postValue(true)
            querySubject.onNext(query)
            // Queries under three characters, including empty ones, return to recent searches; for
            // example, "ab" has length 2 and navigates, while "abc" does not.
            if (query.isEmpty() || (s?.length ?: 0) < 3){
                screenState.value = Constants.LoadingState.NONE
                EventUtils.postEvent("NAVIGATE_TO_RECENT_SEARCH", null, navigationEvent)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
