package search

import android.provider.SearchRecentSuggestions
import androidx.lifecycle.Observer
import com.app.dravano.v2.providers.RecentSearchSuggestionProvider
import com.app.dravano.v2.ui.search.SearchActivity

/**
 * Saves each searched (non-blank) query to the recent searches, which the recent searches page
 * reloads when the query changes.
 */
class QueryTextObserver(private val activity: SearchActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (value.isNullOrBlank()) return
        SearchRecentSuggestions(
            activity,
            RecentSearchSuggestionProvider.AUTHORITY,
            1
        ).saveRecentQuery(value, null)
    }
}
