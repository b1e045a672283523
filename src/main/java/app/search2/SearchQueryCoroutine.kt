/*
 * Reads the current text of the activity's search view and asks the presenter for suggestions. It
 * sends an empty category code when no category is set or the category is STORE.
 */
package app.search2

import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.search.SearchActivity

suspend fun searchQueryCoroutine(activity: SearchActivity) {
    val presenter = activity.getPresenter()
    val query = activity.binding.searchView.query.toString()
    val categoryCode = presenter.category.value.let {
        if (it == null || it == PartnerCategory.STORE) {
            ""
        } else {
            it.category
        }
    }
    presenter.fetchSuggestions(categoryCode, query)
}
