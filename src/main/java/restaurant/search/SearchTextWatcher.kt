/*
 * Reacts to each finished edit of the search field by showing the clear icon only for non-empty
 * text and filtering the fragment's adapter.
 */
package restaurant.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SearchTextWatcher(
    private val fragment: RestaurantSearchFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s.toString()

        fragment.searchToolbar.ivClear.run {
            visibility = when (query.isEmpty()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        }

        // Does nothing while the fragment has no adapter.
        fragment.adapter?.filter?.filter(query)
    }
}
