/*
 * Keeps recent search queries for the platform's search suggestions, set up in queries-only mode
 * under AUTHORITY; SUGGESTIONS_URI addresses the stored suggestions under that same authority.
 */
package com.app.dravano.v2.providers

import android.content.SearchRecentSuggestionsProvider
import android.net.Uri

class RecentSearchSuggestionProvider : SearchRecentSuggestionsProvider() {
    init {
        setupSuggestions(AUTHORITY, SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES)
    }

    companion object {
        const val AUTHORITY = "com.app.dravano.RecentSearchSuggestionProvider"
        val SUGGESTIONS_URI: Uri =  Uri.parse("content://$AUTHORITY/suggestions")
    }
}
